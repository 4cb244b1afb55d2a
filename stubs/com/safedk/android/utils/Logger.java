package com.safedk.android.utils;

import android.util.Log;

/**
 * Stand-in for the SafeDK ad-monitoring SDK's logger, which the app's merged MultiTaskCallback
 * calls around activity starts. Logs at debug level.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
