package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;

/**
 * Stand-in for Vungle's VungleInternal (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class VungleInternal {
    /** token is the app's lazily made bid-token holder (typed Object here: stubs build without the app). */
    public static void a(BidTokenCallback callback, Object token) {
    }
}
