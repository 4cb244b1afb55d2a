package net.pubnative.lite.sdk.db;

/**
 * Stand-in for Verve/PubNative HyBid SDK's database reset listener (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public interface OnDatabaseResetListener {
    void onDatabaseReset();
}
