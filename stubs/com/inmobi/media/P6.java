package com.inmobi.media;

/**
 * Stand-in for InMobi's internal class (obfuscated "P6") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class P6 {
    public static void a(N1 host, P6 value) {
    }
}
