package com.applovin.mediation;

/** Stand-in for AppLovin MAX's banner listener (the SDK is not served here). */
public interface MaxAdViewAdListener extends MaxAdListener {
    default void onAdExpanded(MaxAd ad) {
    }

    default void onAdCollapsed(MaxAd ad) {
    }
}
