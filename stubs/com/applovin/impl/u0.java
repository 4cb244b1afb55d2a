package com.applovin.impl;

import android.app.Activity;

/**
 * Stand-in for the AppLovin SDK's u0 (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class u0 {
    public static void b(u0 host, q0 ad, Activity activity) {
    }
}
