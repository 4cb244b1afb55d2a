package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.v4;

import org.json.JSONArray;

/**
 * Stand-in for AppLovin's native ad internals (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class AppLovinNativeAdImpl {
    public static Object a(AppLovinNativeAdImpl ad, v4 value) {
        return null;
    }

    public static Object x(AppLovinNativeAdImpl ad, JSONArray value) {
        return null;
    }
}
