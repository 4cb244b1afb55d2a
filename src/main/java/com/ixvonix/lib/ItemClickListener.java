package com.ixvonix.lib;

/**
 * Observer of a single result: onSubscribe first with the handle that cancels the work, then
 * exactly one of onSuccess or onError. The observers in this code implement it raw and cast the
 * value they expect.
 */
public interface ItemClickListener {
    /** Receives the handle of the work before any result; the default keeps no handle. */
    default void onSubscribe(Cancelable handle) {
    }

    void onSuccess(Object value);

    void onError(Throwable error);
}
