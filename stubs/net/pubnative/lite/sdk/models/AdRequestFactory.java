package net.pubnative.lite.sdk.models;

/**
 * Stand-in for Verve/PubNative HyBid SDK's ad request factory (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class AdRequestFactory {
    public interface Callback {
        void onRequestCreated(AdRequest request);
    }
}
