package com.applovin.impl;

/**
 * Stand-in for the AppLovin SDK's x6 (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class x6 {
    public static void b(com.applovin.impl.sdk.k sdk, String name, com.applovin.impl.sdk.ad.b ad) {
    }
}
