package com.ixvonix.lib;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands the result of work done elsewhere to downstream on scheduler (a render's bitmap to the
 * main thread): the signal is kept and delivered from run. It holds the upstream handle in itself;
 * releasing or disposing it cancels the upstream work and any delivery still waiting.
 */
public final class DeliveringObserver<T> extends AtomicReference<Disposable>
        implements MaybeObserver<T>, Disposable, Runnable, Releasable {
    private static final long serialVersionUID = 8571289934935992137L;

    public final MaybeObserver<? super T> downstream;
    public final Scheduler scheduler;
    private T value;
    private Throwable error;

    public DeliveringObserver(MaybeObserver<? super T> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable upstream) {
        if (DisposableHelper.setOnce(this, upstream)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T result) {
        value = result;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onComplete() {
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    /** Runs on the scheduler: passes the kept signal on. */
    @Override
    public void run() {
        Throwable e = error;
        if (e != null) {
            error = null;
            downstream.onError(e);
            return;
        }
        T result = value;
        if (result != null) {
            value = null;
            downstream.onSuccess(result);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void release() {
        dispose();
    }
}
