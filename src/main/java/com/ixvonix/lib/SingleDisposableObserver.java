/*
 * Observer for a Maybe that forwards onSuccess, onError and onComplete to a downstream observer
 * and holds two cancellation handles. The upstream subscription lives in this object's own
 * AtomicReference value, while a separate SequentialDisposable slot is exposed through
 * getTaskSlot. dispose cancels both, but isDisposed reports only on the upstream one.
 */
package com.ixvonix.lib;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleDisposableObserver extends AtomicReference<Disposable> implements MaybeObserver, Disposable {
    private static final long serialVersionUID = 8571289934935992137L;

    public final AtomicReference downstream;

    public final SequentialDisposable disposables;

    public SingleDisposableObserver(MaybeObserver maybeObserver) {
        // The observer passed in is stored as an AtomicReference, so it must also extend
        // AtomicReference or this cast throws; each signal casts it back to MaybeObserver.
        this.downstream = (AtomicReference) maybeObserver;
        this.disposables = new SequentialDisposable();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce stores only the first Disposable; a second one given here is disposed instead of
        // replacing it.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void dispose() {
        // Cancels the upstream subscription first, then whatever task handle is held in the slot.
        DisposableHelper.dispose(this);
        disposables.getClass();
        DisposableHelper.dispose(disposables);
    }

    @Override
    public final boolean isDisposed() {
        // Checks only the upstream handle; the task slot does not affect the result.
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void onComplete() {
        ((MaybeObserver) downstream).onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        ((MaybeObserver) downstream).onError(e);
    }

    @Override
    public final void onSuccess(Object value) {
        ((MaybeObserver) downstream).onSuccess(value);
    }

    /** The slot that holds the scheduled task's handle (TaskRunnable reads it by this name). */
    public final SequentialDisposable getTaskSlot() {
        return disposables;
    }
}
