package com.vungle.ads.internal.util;

import com.ixvonix.lib.Callback1;
import com.ixvonix.lib.SuspendFunction;

/**
 * Stand-in for Vungle's ImageLoader (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class ImageLoader {
    public static void b(String url, SuspendFunction callback) {
    }

    public static void a(String url, Callback1 callback) {
    }
}
