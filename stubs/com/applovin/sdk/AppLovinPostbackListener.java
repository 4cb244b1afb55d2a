package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK's AppLovinPostbackListener (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public interface AppLovinPostbackListener {
}
