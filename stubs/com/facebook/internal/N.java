package com.facebook.internal;

/**
 * Stand-in for an obfuscated Facebook SDK utility. z tells whether the SDK's data processing is
 * restricted: it is, since the SDK is not here, so the crash-report upload stops at once.
 */
public final class N {
    private N() {
    }

    public static boolean z() {
        return true;
    }

    /** Prepares a request batch for sending; the stand-in has nothing to prepare. */
    public static void K(com.facebook.G batch) {
    }

    /** The app name the SDK would read from the context; the stand-in has none. */
    public static String m(android.content.Context context) {
        return null;
    }

    /** Hex digest of bytes with the named algorithm: the stand-in computes none. */
    public static String v(String algorithm, byte[] bytes) {
        return null;
    }
}
