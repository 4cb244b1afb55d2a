package com.inmobi.media;

import android.content.Context;

/**
 * Stand-in for the InMobi SDK's w5 (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class w5 {
    public static void a(w5 host, Ba item, Context context) {
    }
}
