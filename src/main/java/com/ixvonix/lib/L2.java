/*
 * Lazily builds one Ky that posts each run to the main looper, wrapped in a TaskHandle, and
 * returns that handle. The unit argument is ignored, and no delay is applied.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/** The main-thread scheduler: a() posts work to the main looper. */
public final class L2 {
    private static Ky main;

    private L2() {
    }

    /**
     * Synchronized so that two first callers cannot build two schedulers with separate handlers.
     */
    public static synchronized Ky a() {
        if (main == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            main = new Ky() {
                @Override
                public Sn c(Runnable run, TimeUnit unit) {
                    Ky.TaskHandle handle = new Ky.TaskHandle(run);
                    handler.post(handle);
                    return handle;
                }
            };
        }
        return main;
    }
}
