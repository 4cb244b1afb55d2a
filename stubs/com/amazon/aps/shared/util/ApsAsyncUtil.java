package com.amazon.aps.shared.util;

/** Stand-in for Amazon APS's async helper (the APS SDK is not served here): the runnable type only. */
public final class ApsAsyncUtil {
    private ApsAsyncUtil() {
    }

    public interface ApsReturnRunnable {
        Object run();
    }
}
