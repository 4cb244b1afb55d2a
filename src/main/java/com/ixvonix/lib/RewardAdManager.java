package com.ixvonix.lib;

/** The rewarded ad that unlocks a living picture for good. */
public final class RewardAdManager {
    private RewardAdManager() {
    }

    public static AdSlot getInstance() {
        return AdManager.slot("unlock_living", AdType.AD_TYPE_MAX_REWARDED_AD);
    }
}
