/*
 * Configures the app-wide Glide image loader. Default requests decode to RGB_565 and cache every
 * variant on disk, and the disk cache lives in the app's internal cache directory. The memory
 * cache and bitmap pool are sized at 80% of what Glide's MemorySizeCalculator suggests for the
 * device. Manifest module scanning is turned off, and no extra components are registered.
 */
package com.norsalix.art.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.ixvonix.lib.Checks;

@GlideModule
public final class PaintAppGlideModule extends AppGlideModule{
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(builder, "builder");
        // Built once so that the memory cache and the bitmap pool below both come from the same
        // device-based estimate.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        // The disk cap is 100*1024*1024 = 104,857,600 bytes. The memory cache takes 0.8 of the
        // calculator's size, truncated by the long cast, so a suggested 10,000,000 bytes becomes
        // 8,000,000.
        builder.setDefaultRequestOptions(new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565) // 影响透明背景的图
                .diskCacheStrategy(DiskCacheStrategy.ALL)) // 连接内部缓存文件夹, 最大缓存100MB
                .setDiskCache(new InternalCacheDiskCacheFactory(context, 100L * 1024L * 1024L))
                // 设置内存缓存大小, 使用默认的大小计算器
                .setMemoryCache(new LruResourceCache((long) (calculator.getMemoryCacheSize() * 0.8)));
        int bitmapPoolSize = calculator.getBitmapPoolSize();
        // A pool is set only when the calculator reports a positive size; at zero nothing is set
        // here and the builder's own default stands.
        if (bitmapPoolSize > 0) {
            builder.setBitmapPool(new LruBitmapPool((long) (bitmapPoolSize * 0.8)));
        }

    }

    @Override
    public final boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning AndroidManifest.xml for older-style modules,
        // so this annotated module is the configuration in effect.
        return false;
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(glide, "glide");
        Checks.checkNotNullParameter(registry, "registry");
    }
}
