package net.pubnative.lite.sdk.analytics;

import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;

/**
 * Stand-in for PubNative (HyBid) SDK's reporting controller (the SDK is not served here), with the
 * members the app's merged code calls; they do nothing.
 */
public class ReportingController {
    public static void a(ReportingController controller, ReportingTracker tracker) {
    }

    public static void b(ReportingController controller, ReportingEvent event) {
    }
}
