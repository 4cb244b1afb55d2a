package com.applovin.impl.mediation;

import com.applovin.impl.t2;

/**
 * Stand-in for AppLovin's internal class (obfuscated "c") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class c {
    public static void a(c listener, t2 ad) {
    }
}
