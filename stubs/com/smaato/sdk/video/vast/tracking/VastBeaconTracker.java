package com.smaato.sdk.video.vast.tracking;

import java.util.Set;

/**
 * Stand-in for Smaato's VastBeaconTracker (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class VastBeaconTracker {
    public static void a(VastBeaconTracker tracker, Set urls) {
    }
}
