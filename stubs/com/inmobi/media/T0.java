package com.inmobi.media;

import android.content.Context;

/**
 * Stand-in for an obfuscated InMobi SDK class (the SDK is not served here), with the member the
 * app's merged code calls; it does nothing.
 */
public class T0 {
    public static void a(Context context, T0 target) {
    }
}
