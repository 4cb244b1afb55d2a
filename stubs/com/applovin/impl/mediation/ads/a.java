package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxAdFormat;

/**
 * Stand-in for AppLovin MAX's base ad class (obfuscated "a"; the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class a {
    /** Logs an ad-unit event in the SDK: nothing is logged here. */
    public static void b(String adUnitId, String message, MaxAdFormat format, String tag, com.applovin.impl.sdk.k sdk, String extra) {
    }
}
