package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Fetch's client (Fetch is not served here) as the app's merged code reads it: its
 * listener registry and the main-thread handler that callbacks are posted on.
 */
public final class ListenerHost {
    public final Object registry;
    public final Object handler;

    public ListenerHost(ListenerRegistry registry) {
        this.registry = registry;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
