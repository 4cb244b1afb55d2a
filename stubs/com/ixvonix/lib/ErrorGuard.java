package com.ixvonix.lib;

import android.util.Log;

/**
 * Stand-in for the Facebook SDK's crash-shield guard (CrashShieldHandler), as the app's merged
 * code names it. No object is ever marked as crashing, and a caught throwable is written to the
 * log.
 */
public final class ErrorGuard {
    private ErrorGuard() {
    }

    public static boolean isCrashing(Object owner) {
        return false;
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
        Log.w("ErrorGuard", "caught in " + owner, throwable);
    }
}
