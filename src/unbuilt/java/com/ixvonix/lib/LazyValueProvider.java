/*
 * Builds a ConfigHelper2 from the source view model's host and params each time it is invoked.
 * Kind 0 uses create; every other kind uses createDefault with the extra argument 12.
 */
package com.ixvonix.lib;

public final class LazyValueProvider implements BannerListener {
   public final int kind;
   public final PaintingTaskViewModel source;

   public LazyValueProvider(PaintingTaskViewModel source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      PaintingTaskViewModel source = this.source;
      ConfigHelper2 pool;
      switch(this.kind) {
         case 0:
            pool = CacheRegistry.pool;
            return ConfigHelper2.create(source.host, source.params);
         default:
            pool = CacheRegistry.pool;
            return ConfigHelper2.createDefault(source.host, source.params, 12);
      }
   }
}
