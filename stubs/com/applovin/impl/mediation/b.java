package com.applovin.impl.mediation;

import com.applovin.impl.t2;

/**
 * Stand-in for AppLovin's internal class (obfuscated "b") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class b {
    public static void a(b listener, t2 ad) {
    }
}
