/*
 * Gathers the painting screen's ad places, each an AdSlot that AdManager.slot gives for a
 * placement name and kind. Most are held lazily, while the hint and unlock places are asked for on
 * each call.
 */
package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The painting screen's ad places: hint reward, halfway, exit, group and the unlock ads. */
public final class AdSpaceRegistry {
    /**
     * Kotlin's lazy calls AdManager.slot on the first value read and returns that same slot
     * afterwards.
     */
    public static final Lazy<AdSlot> halfwaySpace =
            LazyKt.lazy(() -> AdManager.slot("halfway", AdType.AD_TYPE_MAX_INS_AD));
    public static final Lazy<AdSlot> exitSpace =
            LazyKt.lazy(() -> AdManager.slot("exit", AdType.AD_TYPE_MAX_INS_AD));
    public static final Lazy<AdSlot> groupSpace =
            LazyKt.lazy(() -> AdManager.slot("group", AdType.AD_TYPE_MAX_INS_AD));
    public static final Lazy<AdSlot> interstitialSpace =
            LazyKt.lazy(() -> AdManager.slot("hint_interstitial", AdType.AD_TYPE_MAX_INS_AD));
    public static final Lazy<AdSlot> unlockVideoSpace =
            LazyKt.lazy(() -> AdManager.slot("unlock_video", AdType.AD_TYPE_MAX_REWARDED_AD));
    public static final Lazy<AdSlot> unlockBonusSpace =
            LazyKt.lazy(() -> AdManager.slot("unlock_bonus", AdType.AD_TYPE_MAX_REWARDED_AD));
    public static final Lazy<AdSlot> unlockFullscreenSpace =
            LazyKt.lazy(() -> AdManager.slot("unlock_fullscreen", AdType.AD_TYPE_MAX_INS_AD));

    private AdSpaceRegistry() {
    }

    /** The rewarded ad that grants hints. */
    public static AdSlot getHintSpace() {
        return AdManager.slot("hint", AdType.AD_TYPE_MAX_REWARDED_AD);
    }

    public static AdSlot getUnlockRewardSpace() {
        // Shares the "unlock" placement with AdSpaces and AdSlotFactory.primary, so ad tickets
        // stand in for this reward too.
        return AdSpaces.unlockSpace();
    }

    public static AdSlot getUnlockInterstitialSpace() {
        return AdManager.slot("unlock_interstitial", AdType.AD_TYPE_MAX_INS_AD);
    }

    /** Whether space may show now, its show interval included. */
    public static boolean canShow(AdSlot space) {
        // Rewarded places always pass the interval. Take an interstitial with first_interval 60
        // that has never shown: it stays blocked until 60 seconds after app start.
        return space.canShow(true);
    }
}
