package com.ixvonix.lib;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Stand-in for Fetch's handler wrapper, as the app's merged code names it: a background thread
 * named after the namespace, with a usage count and a closed flag under one lock.
 */
public final class HandlerWrapper {
    public final Object lock = new Object();
    public boolean closed;
    public int usageCounter;
    public final Handler handler;

    public HandlerWrapper(String namespace) {
        HandlerThread thread = new HandlerThread(namespace);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void post(Runnable runnable) {
        synchronized (lock) {
            if (!closed) {
                handler.post(runnable);
            }
        }
    }
}
