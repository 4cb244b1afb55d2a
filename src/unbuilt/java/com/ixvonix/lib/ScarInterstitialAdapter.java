/*
 * Pairs an interstitial ad handler with its configuration, and builds a load callback adapter and
 * a retry task bound to itself.
 */
package com.ixvonix.lib;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdapter extends AdHandlerBase {
    public final AdConfig adConfig;
    public final ScarInterstitialAdHandler adHandler;
    /**
     * Field initializers run before the constructor body, so adHandler and adConfig are still null
     * when these receive this.
     */
    public final InterstitialLoadCallbackAdapter loadCallback = new InterstitialLoadCallbackAdapter(this, 0);
    public final RetryTask retryTask = new RetryTask(this, 2);
    public ScarInterstitialAdapter(ScarInterstitialAdHandler scarInterstitialAdHandler, AdConfig adConfig) {
        this.adHandler = scarInterstitialAdHandler;
        this.adConfig = adConfig;
    }
}
