package com.inmobi.media;

import com.ixvonix.lib.Callback1;

/**
 * Stand-in for InMobi's internal class (obfuscated "W9") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class W9 {
    public static void a(Callback1 callback, V9 value) {
    }
}
