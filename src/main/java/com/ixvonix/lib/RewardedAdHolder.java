package com.ixvonix.lib;

/** Holds the listener of a rewarded ad. */
public class RewardedAdHolder {
    public RewardListener listener;

    public RewardedAdHolder(RewardListener listener) {
        this.listener = listener;
    }
}
