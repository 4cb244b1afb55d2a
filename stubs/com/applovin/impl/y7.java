package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

/**
 * Stand-in for the AppLovin SDK's y7 (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class y7 {
    public static void f(y7 host, com.applovin.impl.sdk.network.e request, AppLovinPostbackListener listener) {
    }
}
