package com.fyber.inneractive.sdk.util;

/** Stand-in for Fyber Marketplace's internal log (the SDK is not served here): it logs nothing. */
public final class IAlog {
    private IAlog() {
    }

    public static void f(String format, Object... args) {
    }
}
