/*
 * Wraps one AppLovin MAX interstitial ad unit and acts as its listener. loadAd, isLoaded and
 * isReady pass straight to the MAX ad. show stores the caller before showing, and when MAX reports
 * the ad hidden, that caller gets onFinish.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * The preloaded "continue" interstitial (AppHelper.continueAd): one MAX interstitial ad unit.
 */
public final class InterstitialHolder implements ShowableAd, MaxAdListener {
    public final MaxInterstitialAd interstitialAd;
    private ActivityIntents listener;

    public InterstitialHolder(Context context, String adUnitId) {
        interstitialAd = new MaxInterstitialAd(adUnitId, context);
        interstitialAd.setListener(this);
    }

    public void loadAd() {
        interstitialAd.loadAd();
    }

    public boolean isLoaded() {
        return interstitialAd.isReady();
    }

    @Override
    public boolean isReady() {
        return interstitialAd.isReady();
    }

    @Override
    public void show(ActivityIntents listener) {
        // The caller is stored before showAd because onAdHidden arrives only after the ad closes
        // and needs someone to notify.
        this.listener = listener;
        interstitialAd.showAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The field is cleared before onFinish is called, so a second hidden callback finds null
        // and cannot finish the caller twice.
        ActivityIntents closed = listener;
        listener = null;
        if (closed != null) {
            closed.onFinish();
        }
    }
}
