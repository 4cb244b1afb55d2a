package net.pubnative.lite.sdk.views.endcard;

import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

/**
 * Stand-in for Verve HyBid's HyBidEndCardView (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class HyBidEndCardView {
    public static void b(HyBidEndCardView view, CloseButtonListener listener) {
    }
}
