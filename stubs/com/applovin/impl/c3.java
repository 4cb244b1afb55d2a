package com.applovin.impl;

import android.content.Context;

/**
 * Stand-in for AppLovin's internal class (obfuscated "c3") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class c3 {
    public static void b(c3 host, Context context) {
    }
}
