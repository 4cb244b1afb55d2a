package com.applovin.impl;

/**
 * Stand-in for an AppLovin SDK internal (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class h2 {
    public static void b(h2 target, androidx.lifecycle.Lifecycle lifecycle, com.applovin.sdk.AppLovinAd ad, android.view.ViewGroup container,
            android.app.Activity activity) {
    }
}
