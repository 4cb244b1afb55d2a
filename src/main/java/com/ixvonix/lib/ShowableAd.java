package com.ixvonix.lib;

/**
 * A loaded full-screen ad that AppHelper.showAd can show: the continue interstitial
 * (InterstitialHolder) or the unlock rewarded ad (AdInstance).
 */
public interface ShowableAd {
    boolean isReady();

    /** Shows the ad; listener.onFinish runs when it is closed. */
    void show(ActivityIntents listener);
}
