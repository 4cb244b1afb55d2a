package com.ixvonix.lib;

/** The remote config calls under another name: see RemoteConfig (AdConfig.settings is its object). */
public final class AdConfig extends RemoteConfig {
    private AdConfig() {
    }

    /** The kind of the rewarded places that AdManager.preload loads. */
    public static final AdType REWARDED_SLOT = AdType.AD_TYPE_MAX_REWARDED_AD;
}
