package com.vungle.ads.internal.session;

/**
 * Stand-in for Vungle's UnclosedAdDetector (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class UnclosedAdDetector {
    public static void a(UnclosedAdDetector detector, String uuid) {
    }
}
