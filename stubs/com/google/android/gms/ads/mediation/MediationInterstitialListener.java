package com.google.android.gms.ads.mediation;

/**
 * Stand-in for Google Mobile Ads's mediation interstitial listener (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public interface MediationInterstitialListener {
    void onAdClicked(Object adapter);

    void onAdClosed(Object adapter);

    void onAdOpened(Object adapter);

    void onAdLeftApplication(Object adapter);
}
