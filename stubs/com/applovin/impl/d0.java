package com.applovin.impl;

import android.view.View;

/**
 * Stand-in for AppLovin's internal class (obfuscated "d0") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class d0 {
    public static void a(d0 host, View view) {
    }
}
