package com.inmobi.media;

/**
 * Stand-in for InMobi's internal class (obfuscated "H5") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class H5 {
    public static void a(H5 host, j8 value) {
    }
}
