package com.applovin.impl;

/** Stand-in for an AppLovin SDK internal (obfuscated name; the SDK is not served here): the handler a merged callback forwards to; it does nothing. */
public class o {
    public static void d(o host, com.applovin.impl.sdk.k sdk, m state, d2 d, j2 j) {
    }
}
