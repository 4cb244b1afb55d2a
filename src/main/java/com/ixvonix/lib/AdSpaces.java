package com.ixvonix.lib;

/** The rewarded ad that unlocks a painting, and whose ad tickets stand in for it. */
public final class AdSpaces {
    private AdSpaces() {
    }

    public static AdSlot unlockSpace() {
        return AdManager.slot("unlock", AdType.AD_TYPE_MAX_REWARDED_AD);
    }
}
