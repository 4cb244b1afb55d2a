package com.ixvonix.lib;

import android.util.Log;

/** Stand-in for the Google data transport's logging helper (the SDK is not served here). */
public final class LogUtils {
    private LogUtils() {
    }

    public static String tagFor(String tag) {
        return "TRuntime." + tag;
    }

    public static void log(String tag, String message, Object arg) {
        String fullTag = tagFor(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(message, arg));
        }
    }
}
