package com.ixvonix.lib;

/**
 * The crash shield (ErrorReporter) under the names the app-event prediction code uses: an owner
 * that threw is skipped from then on.
 */
public final class CrashShield {
    private CrashShield() {
    }

    public static boolean isObjectCrashing(Object owner) {
        return ErrorReporter.isCrashing(owner);
    }

    public static void handleThrowable(Object owner, Throwable t) {
        ErrorReporter.handleThrowable(owner, t);
    }
}
