package com.inmobi.media;

import android.view.View;

/**
 * Stand-in for an obfuscated InMobi SDK class (the SDK is not served here), with the member the
 * app's merged code calls; it does nothing.
 */
public class L7 {
    public static void a(L7 target, l7 value, View view) {
    }
}
