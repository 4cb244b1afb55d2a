package com.inmobi.media;

/**
 * Stand-in for an obfuscated InMobi SDK class (the SDK is not served here), with the member the
 * app's merged code calls; it does nothing.
 */
public class Sa {
    public static void a(Sa target, Va value) {
    }
}
