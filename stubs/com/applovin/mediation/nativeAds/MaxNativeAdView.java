package com.applovin.mediation.nativeAds;

/**
 * Stand-in for AppLovin MAX's native ad view (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, android.view.View clicked) {
    }

    public static void c(MaxNativeAdView view) {
    }
}
