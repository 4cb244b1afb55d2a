package com.ixvonix.lib;

/**
 * Observer of a single result: onSubscribe first with the handle that cancels the work, then
 * exactly one of onSuccess or onError. The observers in this code mostly implement it raw and cast
 * the value they expect. A search list also reports the clicked entry through onItemClick.
 */
public interface ItemClickListener<T> {
    /** Receives the handle of the work before any result; the default keeps no handle. */
    default void onSubscribe(Cancelable handle) {
    }

    void onSuccess(T value);

    void onError(Throwable error);

    /** A clicked entry of a list (search words); observers of results ignore it. */
    default void onItemClick(String item) {
    }
}
