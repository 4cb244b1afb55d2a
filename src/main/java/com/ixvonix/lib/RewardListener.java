package com.ixvonix.lib;

/** Told when the user has earned an ad's reward. */
public interface RewardListener {
    void onUserEarnedReward();
}
