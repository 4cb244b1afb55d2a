package com.applovin.impl.sdk;

/**
 * Stand-in for the AppLovin SDK's n (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class n {
    public static void a(n host, Long time, Object value) {
    }
}
