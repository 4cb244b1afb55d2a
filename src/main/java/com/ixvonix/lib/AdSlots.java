/*
 * Names the task detail dialog's ad places, each an AdSlot from AdManager.slot.
 */
package com.ixvonix.lib;

/** The task detail dialog's ad places. */
public final class AdSlots {
    public static final AdSlot rewardAd = AdManager.slot("detail_reward", AdType.AD_TYPE_MAX_REWARDED_AD);
    public static final AdSlot interstitialAd = AdManager.slot("detail_interstitial", AdType.AD_TYPE_MAX_INS_AD);
    public static final AdSlot nativeAd = AdManager.slot("detail_native", AdType.AD_TYPE_MAX_NATIVE_AD);

    private AdSlots() {
    }

    /**
     * Unlike the three fields, which are made once when the class initializes, the banner and
     * app-open places are fetched again on every call.
     */
    public static AdSlot bannerAd() {
        return AdManager.slot("detail_banner", AdType.AD_TYPE_MAX_BANNER_AD);
    }

    public static AdSlot appOpenAd() {
        return AdManager.slot("app_open", AdType.AD_TYPE_MAX_INS_AD);
    }
}
