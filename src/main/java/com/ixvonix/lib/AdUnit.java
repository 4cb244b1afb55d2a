package com.ixvonix.lib;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * One ad unit of an ad place (AdSlot): its id at the network and its kind (AdType). Full-screen
 * units load and show through AppLovin MAX; a loaded unit is shown at most once and must be
 * loaded again afterwards. The listener given to show hears, in order, onAdShown, onRewarded
 * (rewarded units only) and onAdClosed.
 */
public class AdUnit implements MaxRewardedAdListener {
    public final String adId;
    public final AdType adType;
    private MaxRewardedAd rewardedAd;
    private MaxInterstitialAd interstitialAd;
    private ActivityIntents loadListener;
    private ActivityIntents showListener;

    public AdUnit(String adId, AdType adType) {
        this.adId = adId;
        this.adType = adType;
    }

    /** The unit's id at the network (adId under the name some callers use). */
    public final String getAdUnitId() {
        return adId;
    }

    public boolean isLoaded() {
        if (adType.isRewarded()) {
            return rewardedAd != null && rewardedAd.isReady();
        }
        return interstitialAd != null && interstitialAd.isReady();
    }

    /** Asks the network for an ad; listener (may be null) hears onLoaded or onLoadFailed. */
    public void load(Context context, ActivityIntents listener) {
        loadListener = listener;
        if (adType.isRewarded()) {
            if (rewardedAd == null) {
                rewardedAd = MaxRewardedAd.getInstance(adId, context);
                rewardedAd.setListener(this);
            }
            rewardedAd.loadAd();
        } else {
            if (interstitialAd == null) {
                interstitialAd = new MaxInterstitialAd(adId, context);
                interstitialAd.setListener(this);
            }
            interstitialAd.loadAd();
        }
    }

    /** Shows the loaded ad; without one, the listener is told that the ad closed at once. */
    public void show(Context context, ActivityIntents listener) {
        if (!isLoaded()) {
            if (listener != null) {
                listener.onAdClosed();
            }
            return;
        }
        showListener = listener;
        if (adType.isRewarded()) {
            rewardedAd.showAd();
        } else {
            interstitialAd.showAd();
        }
    }

    /** Drops the loaded ad (and any load in flight); the unit can be loaded again. */
    public void release() {
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        loadListener = null;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        ActivityIntents listener = loadListener;
        loadListener = null;
        if (listener != null) {
            listener.onLoaded(this);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        ActivityIntents listener = loadListener;
        loadListener = null;
        if (listener != null) {
            listener.onLoadFailed(error != null ? error.getMessage() : adUnitId);
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        if (showListener != null) {
            showListener.onAdShown();
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        if (showListener != null) {
            showListener.onRewarded(reward.getAmount(), reward.getLabel());
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        ActivityIntents listener = showListener;
        showListener = null;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        onAdHidden(ad);
    }

    @Override
    public String toString() {
        return adId + "(" + adType + ")";
    }
}
