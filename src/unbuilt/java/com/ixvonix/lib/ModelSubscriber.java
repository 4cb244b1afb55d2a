/*
 * Observer tied to one ModelListPage. Completion triggers a refresh of the page. Success requires
 * a non-null list and an initialized model, then marks the image-cache entry under key 2 stale.
 * Errors are only checked for null, and subscription does nothing.
 */
package com.ixvonix.lib;

import java.util.List;

public final class ModelSubscriber implements ItemClickListener, CompletionObserver {
    public final ModelListPage viewModel;

    public ModelSubscriber(ModelListPage page) {
        this.viewModel = page;
    }

    @Override
    public void onSubscribe(SubscriptionHandle handle) {
    }

    @Override
    public void onComplete() {
        List items = ModelListPage.cachedItems;
        this.viewModel.refresh();
    }

    @Override
    public void onError(Throwable error) {
        Checks.checkParameter(error, "e");
    }

    @Override
    public void onSuccess(Object result) {
        Checks.checkParameter((List)result, "t");
        if (this.viewModel.model == null) {
            Checks.throwUninitialized("model");
            throw null;
        }

        // A missing entry under key 2 is skipped without error.
        CacheEntry entry = (CacheEntry)CacheRegistry.imageCache.get(2);
        if (entry != null) {
            entry.markStale(true);
        }
    }
}
