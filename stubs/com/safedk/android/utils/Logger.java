package com.safedk.android.utils;

import android.util.Log;

/**
 * Stand-in for SafeDK's logger (com.safedk, not served here), whose calls the SDK's build step
 * wrote into the app's code. d writes the message to the debug log and does nothing else.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
