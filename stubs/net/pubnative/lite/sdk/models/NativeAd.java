package net.pubnative.lite.sdk.models;

/**
 * Stand-in for the Verve HyBid SDK's native ad model (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class NativeAd {
    public void onNativeClick(android.view.View view) {
    }
}
