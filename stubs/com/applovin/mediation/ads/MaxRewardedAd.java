package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;

/**
 * Stand-in for AppLovin MAX's rewarded ad (the SDK is not served here), with the members the app
 * calls. Nothing in the app loads it, so it is never ready, and showAd shows nothing.
 */
public final class MaxRewardedAd {
    private MaxAdListener listener;
    private boolean ready;

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        if (listener != null) {
            listener.onAdHidden(null);
        }
    }
}
