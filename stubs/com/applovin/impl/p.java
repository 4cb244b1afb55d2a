package com.applovin.impl;

import java.util.List;

/** Stand-in for an AppLovin SDK internal (obfuscated name; the SDK is not served here): the handler a merged callback forwards to; it does nothing. */
public class p {
    public static void a(p host, List<?> items, com.applovin.impl.sdk.k sdk, d2 d, j2 j) {
    }
}
