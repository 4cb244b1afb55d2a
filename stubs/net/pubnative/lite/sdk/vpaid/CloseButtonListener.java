package net.pubnative.lite.sdk.vpaid;

/**
 * Stand-in for Verve HyBid's CloseButtonListener (the SDK is not served here): a type
 * the app's merged code passes on.
 */
public interface CloseButtonListener {
}
