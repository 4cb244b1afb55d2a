package com.applovin.impl.mediation.ads;

/**
 * Stand-in for AppLovin MAX's banner view internals (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class MaxAdViewImpl {
    public static void k(MaxAdViewImpl ad) {
    }

    public static void n(MaxAdViewImpl ad) {
    }
}
