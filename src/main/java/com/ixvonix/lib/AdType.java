package com.ixvonix.lib;

/**
 * The kind of an ad unit: which network serves it and in which format. The order matters: the
 * banner preload (BannerAdLoader.preloadBanners) picks its loader by ordinal (1 AdMob native, 3
 * AdMob banner, 8 MAX banner, 9 MAX MREC).
 */
public enum AdType {
    AD_TYPE_NONE,
    AD_TYPE_ADMOB_NATIVE,
    AD_TYPE_ADMOB_INTERSTITIAL,
    AD_TYPE_ADMOB_BANNER,
    AD_TYPE_ADMOB_REWARDED,
    AD_TYPE_MAX_INS_AD,
    AD_TYPE_MAX_REWARDED_AD,
    AD_TYPE_MAX_NATIVE_AD,
    AD_TYPE_MAX_BANNER_AD,
    AD_TYPE_MAX_MERC_AD;

    /** Whether an ad of this kind grants a reward when watched. */
    public boolean isRewarded() {
        return this == AD_TYPE_ADMOB_REWARDED || this == AD_TYPE_MAX_REWARDED_AD;
    }
}
