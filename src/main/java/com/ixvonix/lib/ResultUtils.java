package com.ixvonix.lib;

import kotlin.ResultKt;

/**
 * Holder of helpers that callers reach as ResultUtils. Only its runtime helper is here (Kotlin's
 * Result check); its debug flags are not written yet.
 */
public final class ResultUtils {

    private ResultUtils() {
    }

    /**
     * Throws the exception when result is a failed Kotlin Result (as a coroutine resumed with an
     * exception passes it); does nothing otherwise.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Whether debug logging is on (debug builds). */
    public static boolean logEnabled() {
        return DebugFlags.enabled;
    }
    /** Whether debug logging is on (DebugFlags.logEnabled under the name the painting save reads). */
    public static final kotlin.jvm.functions.Function0<Boolean> isDebug = DebugFlags.logEnabled;

    /** isDebug under the name the painting screen's reveal log reads. */
    public static final kotlin.jvm.functions.Function0<Boolean> debugEnabled = DebugFlags.logEnabled;
}
