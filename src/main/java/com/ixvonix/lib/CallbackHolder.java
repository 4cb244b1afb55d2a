package com.ixvonix.lib;

/**
 * The one server-data callback (MultiTaskCallback kind 7) that ServiceFactory cases 28 and 29
 * share: the first of them creates it and stores it here.
 */
public final class CallbackHolder {
    public static MultiTaskCallback callback;

    private CallbackHolder() {
    }
}
