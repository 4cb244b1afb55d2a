package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads's AdListener (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
