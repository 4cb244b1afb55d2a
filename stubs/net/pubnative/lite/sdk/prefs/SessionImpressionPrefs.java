package net.pubnative.lite.sdk.prefs;

/**
 * Stand-in for Verve/PubNative HyBid SDK's session impression prefs (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class SessionImpressionPrefs {
    public void nukePrefs() {
    }
}
