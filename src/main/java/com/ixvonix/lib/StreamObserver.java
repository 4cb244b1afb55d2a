package com.ixvonix.lib;

/** Receives a stream's subscription handle, its values, its end or its error. */
public interface StreamObserver {
    void onSubscribe(Cancelable handle);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
