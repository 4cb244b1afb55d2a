package net.pubnative.lite.sdk.vpaid;

/** Stand-in for the Verve/PubNative HyBid SDK's invalid CTA URL listener (the SDK is not served here). */
public interface InvalidCTAUrlListener {
    void invalidCTAUrl();
}
