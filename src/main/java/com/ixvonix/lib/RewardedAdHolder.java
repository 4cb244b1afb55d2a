package com.ixvonix.lib;

/** Holds the listener of a rewarded ad. */
public class RewardedAdHolder {
    public RewardListener listener;

    public RewardedAdHolder(RewardListener listener) {
        this.listener = listener;
    }

    /** The ad callback told of an earned reward (amount and type), or null. */
    public ActivityIntents rewardListener;
}
