package com.smaato.sdk.video.vast.tracking;

/**
 * Stand-in for Smaato's VastErrorTracker (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class VastErrorTracker {
    public static void a(VastErrorTracker tracker, String url) {
    }
}
