package com.applovin.impl;

/**
 * Stand-in for the AppLovin SDK's r1 (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class r1 {
    public static void o(r1 host, b ad, g4 listener) {
    }
}
