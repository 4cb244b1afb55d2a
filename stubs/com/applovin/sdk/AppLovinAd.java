package com.applovin.sdk;

/**
 * Stand-in for AppLovin's AppLovinAd (the SDK is not served here): a type
 * the app's merged code passes on.
 */
public interface AppLovinAd {
}
