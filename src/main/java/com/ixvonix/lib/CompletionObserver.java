package com.ixvonix.lib;

/** Learns when a job with no result value completes or fails. */
public interface CompletionObserver {
    default void onSubscribe(Cancelable handle) {
    }

    void onComplete();

    void onError(Throwable error);
}
