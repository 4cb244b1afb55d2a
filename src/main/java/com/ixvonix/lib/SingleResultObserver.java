package com.ixvonix.lib;

/** Receives the single result (or the error) of one asynchronous job. */
public interface SingleResultObserver<T> {
    default void onSubscribe(Cancelable handle) {
    }

    void onSuccess(T value);

    void onError(Throwable error);
}
