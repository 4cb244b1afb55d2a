package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's MaxAdListener (not served here), with the one callback the app
 * uses: the full-screen ad was closed.
 */
public interface MaxAdListener {
    void onAdHidden(MaxAd ad);
}
