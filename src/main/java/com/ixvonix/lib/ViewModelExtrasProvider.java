/*
 * Supplies view-model creation extras from a lazily resolved store owner. The owner is resolved on
 * each invoke. If the owner provides a default factory, its default creation extras are returned,
 * otherwise CreationExtras.Empty.
 */
package com.ixvonix.lib;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;

public final class ViewModelExtrasProvider
    extends LambdaBase
    implements BannerListener {
    public final Object storeOwnerProvider;

    public ViewModelExtrasProvider(Lazy storeOwner) {
        super(0);
        this.storeOwnerProvider = storeOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.storeOwnerProvider).getValue();
        HasDefaultViewModelProviderFactory factory;
        // instanceof is false for null, so a null owner also yields Empty.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factory = null;
        }

        if (factory != null) {
            return factory.getDefaultViewModelCreationExtras();
        } else {
            return CreationExtras.Empty.INSTANCE;
        }
    }
}
