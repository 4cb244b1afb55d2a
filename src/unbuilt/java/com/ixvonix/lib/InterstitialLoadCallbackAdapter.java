/*
 * Bridges Google Mobile Ads interstitial load callbacks to an owner adapter:
 * ScarInterstitialAdapter when kind is 0 and AltScarInterstitialAdapter otherwise. Both paths do
 * the same work on their owner. A failure forwards the error code and text to adHandler. A success
 * notifies adHandler, installs the owner's full-screen callback on the ad, stores the ad in
 * adConfig.loadedAd and signals the optional listener.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallbackAdapter extends InterstitialAdLoadCallback {
    public final int kind;
    public final Object owner;

    public InterstitialLoadCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The owner is cast on every call, so the object passed at construction must match the
        // kind or a ClassCastException follows.
        switch (this.kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                ((ScarInterstitialAdapter) this.owner).adHandler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                ((AltScarInterstitialAdapter) this.owner).adHandler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.kind) {
            case 0:
                super.onAdLoaded(interstitialAd);
                ScarInterstitialAdapter scarInterstitialAdapter = (ScarInterstitialAdapter) this.owner;
                scarInterstitialAdapter.adHandler.onAdLoaded();
                // The full-screen callback is set before the ad is stored in adConfig, so it is
                // already in place when the stored ad is read.
                interstitialAd.setFullScreenContentCallback(scarInterstitialAdapter.retryTask);
                scarInterstitialAdapter.adConfig.loadedAd = interstitialAd;
                EventDispatcher eventDispatcher = (EventDispatcher) scarInterstitialAdapter.listener;
                // listener may be null, and then putEntry is skipped.
                if (eventDispatcher != null) {
                    eventDispatcher.putEntry();
                }
                return;
            default:
                super.onAdLoaded(interstitialAd);
                AltScarInterstitialAdapter adapter = (AltScarInterstitialAdapter) this.owner;
                adapter.adHandler.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(adapter.contentCallback);
                adapter.adConfig.loadedAd = interstitialAd;
                EventDispatcher eventDispatcher2 = (EventDispatcher) adapter.listener;
                if (eventDispatcher2 != null) {
                    eventDispatcher2.putEntry();
                }
                return;
        }
    }
}
