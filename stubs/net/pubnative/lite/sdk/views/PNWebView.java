package net.pubnative.lite.sdk.views;

/**
 * Stand-in for the Verve HyBid SDK's web view (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class PNWebView {
    public void destroy() {
    }
}
