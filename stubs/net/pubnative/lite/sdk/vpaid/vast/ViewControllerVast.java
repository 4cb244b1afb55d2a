package net.pubnative.lite.sdk.vpaid.vast;

import net.pubnative.lite.sdk.InterstitialActionBehaviour;

/** Stand-in for the Verve/PubNative HyBid SDK's VAST view controller (the SDK is not served here): the hand-off does nothing. */
public class ViewControllerVast {
    public static void f(ViewControllerVast controller, InterstitialActionBehaviour behaviour) {
    }
}
