package com.applovin.impl;

/**
 * Stand-in for AppLovin's internal class (obfuscated "w4") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class w4 {
    public static void a(w4 host, Thread thread, long time) {
    }
}
