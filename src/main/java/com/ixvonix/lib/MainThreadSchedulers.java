package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * The scheduler that posts results to the main thread.
 */
public final class MainThreadSchedulers {
    private static TaskScheduler main;

    private MainThreadSchedulers() {
    }

    public static synchronized TaskScheduler mainThread() {
        if (main == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            main = handler::post;
        }
        return main;
    }
}
