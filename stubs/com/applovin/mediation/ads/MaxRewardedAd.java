package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Stand-in for AppLovin MAX's rewarded ad (the SDK is not served here), with the members the app
 * calls. No network is asked: loadAd makes the ad ready at once; showAd shows nothing, uses the
 * loaded ad up, reports the reward (amount 1) to a MaxRewardedAdListener and then tells the
 * listener that the ad was closed.
 */
public final class MaxRewardedAd implements MaxAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxRewardedAd() {
        this("", null);
    }

    public MaxRewardedAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Context context) {
        return new MaxRewardedAd(adUnitId, context);
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        MaxAdListener current = listener;
        if (current == null) {
            return;
        }
        current.onAdDisplayed(this);
        if (current instanceof MaxRewardedAdListener) {
            ((MaxRewardedAdListener) current).onUserRewarded(this, new MaxReward() {
                @Override
                public int getAmount() {
                    return 1;
                }

                @Override
                public String getLabel() {
                    return "";
                }
            });
        }
        current.onAdHidden(this);
    }

    public void destroy() {
        ready = false;
        listener = null;
    }

    /** The context the ad was made with, so long as it is an Activity (else null). */
    private final Context context;

    public android.app.Activity getActivity() {
        return context instanceof android.app.Activity ? (android.app.Activity) context : null;
    }
}
