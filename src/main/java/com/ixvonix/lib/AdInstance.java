package com.ixvonix.lib;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * The "unlock" rewarded ad (AppHelper.adInstance): one MAX rewarded ad and the callback that
 * AppHelper.setRewardedCallback gives it. While listenerEnabled is set, the callback's onFinish
 * runs when the ad is closed.
 */
public final class AdInstance implements ShowableAd {
    public MaxRewardedAd rewardedAd;
    public ActivityIntents callback;
    public boolean listenerEnabled;
    public final MaxAdListener adListener = new MaxAdListener() {
        @Override
        public void onAdHidden(MaxAd ad) {
            ActivityIntents closed = callback;
            if (listenerEnabled && closed != null) {
                closed.onFinish();
            }
        }
    };

    public AdInstance(MaxRewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public boolean isReady() {
        return rewardedAd != null && rewardedAd.isReady();
    }

    @Override
    public void show(ActivityIntents listener) {
        callback = listener;
        listenerEnabled = true;
        rewardedAd.setListener(adListener);
        rewardedAd.showAd();
    }
}
