/*
 * Supplies the CreationExtras for building a ViewModel. It takes the store owner from a Lazy and
 * returns that owner's default creation extras, or CreationExtras.Empty when the owner has no
 * default factory.
 */
package com.ixvonix.lib;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;

public final class DefaultViewModelExtras extends LambdaBase implements BannerListener {
   public final Object storeOwnerProvider;

   public DefaultViewModelExtras(Lazy storeOwnerProvider) {
      super(0);
      this.storeOwnerProvider = storeOwnerProvider;
   }

   @Override
   public final Object invoke() {
      // The owner is read from the Lazy when extras are requested, not in the constructor.
      ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.storeOwnerProvider).getValue();
      HasDefaultViewModelProviderFactory factory;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factory = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factory = null;
      }

      return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
   }
}
