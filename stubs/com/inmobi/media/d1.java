package com.inmobi.media;

/**
 * Stand-in for InMobi's internal class (obfuscated "d1") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class d1 {
    public static void b(k host, String value) {
    }
}
