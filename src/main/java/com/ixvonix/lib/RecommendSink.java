package com.ixvonix.lib;

/**
 * Receives the single result of a piece of work: onSuccess with the value or onError with the
 * failure. The other names are the same two calls under the names callers use.
 */
public interface RecommendSink {
    void onSuccess(Object value);

    void onError(Throwable error);

    default void emit(Object value) {
        onSuccess(value);
    }

    default void deliver(Object value) {
        onSuccess(value);
    }

    default void onResult(Object value) {
        onSuccess(value);
    }

    default void fail(Throwable error) {
        onError(error);
    }
}
