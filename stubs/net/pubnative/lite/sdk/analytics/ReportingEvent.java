package net.pubnative.lite.sdk.analytics;

/** Stand-in for PubNative (HyBid) SDK's reporting event (the SDK is not served here). */
public class ReportingEvent {
}
