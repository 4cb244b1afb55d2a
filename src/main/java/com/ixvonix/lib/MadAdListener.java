/*
 * Google Mobile Ads listener for one ad unit key. It logs load events, reports failed loads to a
 * tracker when a flag allows it, and asks the owning controller to reload the same unit each time
 * an ad is closed.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class MadAdListener extends AdListener {
    public final AdController controller;
    public final String adUnitKey;
    public final Context context;

    public MadAdListener(AdController controller, String key, Context context) {
        this.controller = controller;
        this.adUnitKey = key;
        this.context = context;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        super.onAdClosed();
        Log.e("MADAdController", "AdColose");
        // Reloads with the same context and key this listener was built with, so one listener
        // keeps its ad unit reloaded after every close.
        this.controller.reload(this.context, this.adUnitKey);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        Log.e("MADAdController", "preload onAdFailedToLoad! errorCode:: " + adError.getCode() + " ");
        // Failures reach the tracker only while the flag is on. The event name is "nt" followed by
        // the key, so key "home" is tracked as "nthome".
        if (FeatureFlags.trackAdFailures) {
            AdTracker.track("nt" + this.adUnitKey);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        Log.e("MADAdController", "onAdLoaded");
    }
}
