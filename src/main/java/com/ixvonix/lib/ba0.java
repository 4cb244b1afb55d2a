package com.ixvonix.lib;

import java.util.concurrent.Callable;

/**
 * A Qi0 whose value is callable's result, computed when subscribed. A null result or a thrown
 * exception reaches the observer's onError. kind is kept for the callers' signature.
 */
public final class ba0 extends Qi0 {
    public final Callable<?> callable;
    public final int kind;

    public ba0(Callable<?> callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public void r(SingleObserver observer) {
        Ky.TaskHandle handle = new Ky.TaskHandle(() -> { });
        observer.onSubscribe(handle);
        Object value;
        try {
            value = callable.call();
            if (value == null) {
                throw new NullPointerException("The callable returned a null value");
            }
        } catch (Throwable e) {
            if (!handle.c()) {
                observer.onError(e);
            }
            return;
        }
        if (!handle.c()) {
            observer.onSuccess(value);
        }
    }
}
