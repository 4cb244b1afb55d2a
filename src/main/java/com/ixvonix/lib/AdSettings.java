package com.ixvonix.lib;

import android.content.Context;

/** The remote config object (see RemoteConfig) as the ad code reaches it. */
public final class AdSettings extends RemoteConfig {
    AdSettings() {
    }

    public static AdSettings getInstance() {
        return settings;
    }

    public static AdSettings getInstance(Context context) {
        return settings;
    }

    public static AdSettings current() {
        return settings;
    }

    /** Whether the user sees no ads (VIP or a purchase turned them off: FeatureFlags.enabled). */
    public boolean isAdFree() {
        return !FeatureFlags.enabled;
    }
}
