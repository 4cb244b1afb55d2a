package com.ixvonix.lib;

/**
 * A full-screen ad unit as the hints store holds it (its rewarded and its interstitial ad): an
 * AdUnit under the name the store's ad code uses.
 */
public class AdHolder extends AdUnit {
    public AdHolder(String adId, AdType adType) {
        super(adId, adType);
    }
}
