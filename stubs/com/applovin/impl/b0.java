package com.applovin.impl;

import android.hardware.SensorEventListener;

/**
 * Stand-in for AppLovin's internal class (obfuscated "b0") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class b0 {
    public static void a(b0 host, SensorEventListener listener) {
    }
}
