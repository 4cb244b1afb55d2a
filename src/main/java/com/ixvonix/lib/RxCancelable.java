package com.ixvonix.lib;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An RxJava subscription as the app's own observers take it (Cancelable, held in an
 * AtomicReference as their hosts keep it): disposing it disposes the subscription.
 */
public final class RxCancelable extends AtomicReference<Disposable> implements Cancelable {
    public RxCancelable(Disposable disposable) {
        super(disposable);
    }

    @Override
    public void dispose() {
        Disposable current = getAndSet(null);
        if (current != null) {
            current.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        Disposable current = get();
        return current == null || current.isDisposed();
    }
}
