package net.pubnative.lite.sdk;

/** Stand-in for the Verve/PubNative HyBid SDK's interstitial action behaviour (the SDK is not served here). */
public enum InterstitialActionBehaviour {
    HB_CREATIVE,
    HB_ACTION_BUTTON
}
