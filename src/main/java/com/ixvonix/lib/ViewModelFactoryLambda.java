/*
 * Resolves the ViewModelProvider.Factory for a fragment's view models. It prefers the default
 * factory of the store owner held in the Lazy and falls back to the fragment's own default
 * factory. Owners that do not implement HasDefaultViewModelProviderFactory, and owners whose
 * factory is null, both take the fallback.
 */
package com.ixvonix.lib;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;

public final class ViewModelFactoryLambda extends LambdaBase implements BannerListener {
    public final Object managedAdLoader;
    public final TaskPreviewFragment owner;

    public ViewModelFactoryLambda(TaskPreviewFragment taskPreviewFragment, Lazy adLoader) {
        super(0);
        this.owner = taskPreviewFragment;
        this.managedAdLoader = adLoader;
    }

    @Override // com.ixvonix.lib.BannerListener
    public final Object invoke() {
        // getValue initializes the lazy owner on the first invoke, so it must be resolvable by
        // then.
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) managedAdLoader).getValue();
        HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        if (factory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // Fallback used when the owner cannot supply a factory of its own.
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
