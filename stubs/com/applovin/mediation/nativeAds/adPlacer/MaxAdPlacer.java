package com.applovin.mediation.nativeAds.adPlacer;

/**
 * Stand-in for AppLovin MAX's native ad placer (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
    }
}
