package net.pubnative.lite.sdk.mraid;

/**
 * Stand-in for the Verve HyBid SDK's MRAID view (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class MRAIDView {
    public static void m(MRAIDView view, android.view.View clicked) {
    }
}
