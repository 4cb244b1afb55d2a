package com.ixvonix.lib;

/** Holds the listener of a rewarded interstitial ad. */
public class RewardedInterstitialHolder {
    public RewardListener listener;

    public RewardedInterstitialHolder(RewardListener listener) {
        this.listener = listener;
    }
}
