package com.applovin.impl.sdk.network;

/**
 * Stand-in for the AppLovin SDK's e (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class e {
}
