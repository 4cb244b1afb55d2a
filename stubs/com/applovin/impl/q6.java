package com.applovin.impl;

/** Stand-in for an AppLovin SDK internal (obfuscated name; the SDK is not served here): a callback hand-off that does nothing. */
public class q6 {
    public static void a(q6 owner, com.applovin.impl.sdk.k sdk, d2 d, j2 j) {
    }
}
