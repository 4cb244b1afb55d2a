package com.ixvonix.lib;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield: code that catches a throwable hands it here with its owner (an object or a class);
 * from then on that owner counts as crashing and its guarded blocks are skipped.
 */
public final class ErrorReporter {
    private static final Set<Object> crashing = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));

    private ErrorReporter() {
    }

    public static boolean isCrashing(Object owner) {
        return crashing.contains(owner);
    }

    public static void handleThrowable(Object owner, Throwable t) {
        crashing.add(owner);
        Log.w("ErrorReporter", "disabled after a failure: " + owner, t);
    }

    public static boolean isDisabled(Object owner) {
        return isCrashing(owner);
    }

    public static void report(Object owner, Throwable t) {
        handleThrowable(owner, t);
    }
}
