package com.inmobi.media;

/**
 * Stand-in for InMobi's internal class (obfuscated "M5") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class M5 {
    public static void a(M5 host, P1 value) {
    }
}
