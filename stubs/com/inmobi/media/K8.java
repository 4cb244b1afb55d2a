package com.inmobi.media;

/**
 * Stand-in for InMobi's internal class (obfuscated "K8") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class K8 {
    public static void a(Y7 host, b8 value) {
    }
}
