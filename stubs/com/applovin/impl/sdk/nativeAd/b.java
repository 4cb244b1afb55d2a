package com.applovin.impl.sdk.nativeAd;

/**
 * Stand-in for AppLovin's internal class (obfuscated "b") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class b {
    public static void e(b loader, AppLovinNativeAdImpl ad) {
    }
}
