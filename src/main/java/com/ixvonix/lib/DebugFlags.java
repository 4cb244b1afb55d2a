package com.ixvonix.lib;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * The app's debug and logging switch. It is off by default; the developer menu turns it on by
 * setting {@link #enabled}. Callers read it under several names, each a function that answers the
 * one switch.
 */
public class DebugFlags {
    /** The switch itself: true while debug logging is on. */
    public static volatile boolean enabled;

    public static final Function0<Boolean> isDebug = () -> enabled;
    public static final Function0<Boolean> debugEnabled = isDebug;
    public static final Function0<Boolean> debugLogEnabled = isDebug;
    public static final Function0<Boolean> debugLogging = isDebug;
    public static final Function0<Boolean> isLogEnabled = isDebug;
    public static final Function0<Boolean> isLoggingEnabled = isDebug;
    public static final Function0<Boolean> logEnabled = isDebug;
    public static final Function0<Boolean> loggingEnabled = isDebug;
    public static final Function0<Boolean> verbose = isDebug;
    public static final Function0<Boolean> verboseLogging = isDebug;

    protected DebugFlags() {
    }

    /** Writes a debug line while the switch is on. */
    public static void debug(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    /** Writes a verbose line while the switch is on. */
    public static void verbose(String tag, String message) {
        if (enabled) {
            Log.v(tag, message);
        }
    }

    /** Writes a warning while the switch is on. */
    public static void warn(String tag, String message) {
        if (enabled) {
            Log.w(tag, message);
        }
    }

    /** Kotlin's Result.throwOnFailure: throws the exception held by a failed result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The same as {@link #throwOnFailure}, under the name some coroutines call. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Kotlin's createFailure: wraps an exception as a failed Result value. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
