package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Fetch's handler wrapper as the app's merged code names it (the SDK internals are not served here): posts work to its looper. */
public class TaskHandler {
    private final Handler handler;

    public TaskHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
