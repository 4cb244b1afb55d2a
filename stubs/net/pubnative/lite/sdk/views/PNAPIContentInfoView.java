package net.pubnative.lite.sdk.views;

/**
 * Stand-in for the Verve HyBid SDK's content info view (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class PNAPIContentInfoView {
    public void closeLayout() {
    }
}
