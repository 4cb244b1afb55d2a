package com.ixvonix.lib;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.HashMap;
import java.util.Map;

/**
 * The full-screen ads requested so far, one per placement (see AdCoordinator). clear drops them
 * all, as ApiLogger.setEnabled(false) does when ads are turned off.
 */
public final class RequestTracker {
    public static final RequestTracker instance = new RequestTracker();

    private final Map<String, MaxInterstitialAd> ads = new HashMap<>();

    private RequestTracker() {
    }

    public synchronized MaxInterstitialAd get(String placement) {
        return ads.get(placement);
    }

    public synchronized void put(String placement, MaxInterstitialAd ad) {
        ads.put(placement, ad);
    }

    public synchronized void clear() {
        ads.clear();
    }
}
