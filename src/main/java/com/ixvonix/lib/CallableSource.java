package com.ixvonix.lib;

import java.util.concurrent.Callable;

/**
 * A job that runs one callable: it completes when the callable returns (its result is dropped) and
 * fails with what the callable throws.
 */
public final class CallableSource extends AsyncJob {
    public final Callable<?> callable;

    public CallableSource(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        try {
            callable.call();
        } catch (Throwable e) {
            ErrorUtils.throwIfFatal(e);
            observer.onError(e);
            return;
        }
        observer.onComplete();
    }
}
