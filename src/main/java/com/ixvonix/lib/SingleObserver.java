package com.ixvonix.lib;

/**
 * Receives the one result of a Qi0: onSubscribe first with the handle that cancels it, then either
 * onSuccess with the value or onError with the failure.
 */
public interface SingleObserver {
    void onSubscribe(Sn d);

    void onSuccess(Object value);

    void onError(Throwable e);
}
