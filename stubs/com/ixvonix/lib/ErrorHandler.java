package com.ixvonix.lib;

import android.util.Log;

/**
 * Stand-in for RxJava's global error hook (RxJavaPlugins.onError), as the app's merged code names
 * it: the error is written to the log.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void onError(Throwable error) {
        Log.e("ErrorHandler", "undeliverable error", error);
    }
}
