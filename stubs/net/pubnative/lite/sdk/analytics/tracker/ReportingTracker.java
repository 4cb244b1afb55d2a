package net.pubnative.lite.sdk.analytics.tracker;

/** Stand-in for PubNative (HyBid) SDK's reporting tracker (the SDK is not served here). */
public interface ReportingTracker {
}
