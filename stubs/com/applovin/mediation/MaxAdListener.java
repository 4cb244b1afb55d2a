package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's MaxAdListener (not served here). onAdHidden (the full-screen ad was
 * closed) is the one callback every listener gives; the others default to doing nothing.
 */
public interface MaxAdListener {
    void onAdHidden(MaxAd ad);

    default void onAdLoaded(MaxAd ad) {
    }

    default void onAdDisplayed(MaxAd ad) {
    }

    default void onAdClicked(MaxAd ad) {
    }

    default void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    default void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
