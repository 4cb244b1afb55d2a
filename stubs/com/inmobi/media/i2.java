package com.inmobi.media;

import android.view.ViewGroup;

/**
 * Stand-in for the InMobi SDK's i2 (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class i2 {
    public static void a(i2 host, ViewGroup parent, yd item) {
    }
}
