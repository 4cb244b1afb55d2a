/*
 * Wraps one AppLovin MAX rewarded ad so that a caller can show it and hear how it went through an
 * ActivityIntents. show stores the listener, turns forwarding on and attaches adListener before
 * the ad is shown; adListener then passes the display, reward and hide events on to that listener.
 * Readiness checks and loads go straight to the MAX ad.
 */
package com.ixvonix.lib;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * The "unlock" rewarded ad (AppHelper.adInstance): one MAX rewarded ad and the callback that
 * AppHelper.setRewardedCallback gives it. While listenerEnabled is set, the callback hears
 * onAdShown, onRewarded and onAdClosed (which ends in its onFinish).
 */
public final class AdInstance implements ShowableAd {
    public MaxRewardedAd rewardedAd;
    public ActivityIntents callback;
    public boolean listenerEnabled;
    /**
     * Only display, reward and hide reach the callback; load, click and display-failure events
     * stop here.
     */
    public final MaxAdListener adListener = new MaxRewardedAdListener() {
        @Override
        public void onAdLoaded(MaxAd ad) {
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            // The callback is read into a local once, so the null check and the call see the same
            // listener.
            ActivityIntents closed = callback;
            if (listenerEnabled && closed != null) {
                closed.onAdClosed();
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            ActivityIntents shown = callback;
            if (listenerEnabled && shown != null) {
                shown.onAdShown();
            }
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            ActivityIntents rewarded = callback;
            if (listenerEnabled && rewarded != null) {
                // The MaxReward's amount and label are passed on as they are, as onRewarded(int,
                // String).
                rewarded.onRewarded(reward.getAmount(), reward.getLabel());
            }
        }
    };

    public AdInstance(MaxRewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public boolean isReady() {
        // A null ad counts as not ready, so this check never throws.
        return rewardedAd != null && rewardedAd.isReady();
    }

    @Override
    public void show(ActivityIntents listener) {
        // The listener and the flag are set before showAd, so the very first display callback
        // already finds them.
        callback = listener;
        listenerEnabled = true;
        rewardedAd.setListener(adListener);
        rewardedAd.showAd();
    }

    public boolean isLoaded() {
        return isReady();
    }

    /** Loads the next rewarded ad (a retry after a failed load). */
    public void loadAd() {
        rewardedAd.loadAd();
    }
}
