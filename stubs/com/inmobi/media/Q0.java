package com.inmobi.media;

/**
 * Stand-in for the InMobi SDK's obfuscated Q0 (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class Q0 {
    public static void a(P0 target, Object result) {
    }
}
