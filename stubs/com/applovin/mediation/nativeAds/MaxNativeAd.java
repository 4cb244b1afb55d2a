package com.applovin.mediation.nativeAds;

/**
 * Stand-in for AppLovin MAX's native ad (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class MaxNativeAd {
}
