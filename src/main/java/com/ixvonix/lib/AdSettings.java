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

    /**
     * The library list keys configured remotely for non-organic installs ("fb_list_key", comma
     * separated; empty unless set remotely).
     */
    public java.util.List<String> getKeys() {
        java.util.List<String> keys = new java.util.ArrayList<>();
        for (String key : getString("fb_list_key", "").split(",")) {
            if (!key.trim().isEmpty()) {
                keys.add(key.trim());
            }
        }
        return keys;
    }

    /** Whether the user sees no ads (VIP or a purchase turned them off: FeatureFlags.enabled). */
    public boolean isAdFree() {
        return !FeatureFlags.enabled;
    }

    /**
     * How long (seconds) a rewarded unlock waits for its video (AdFlowLauncher's loadTimeoutSec),
     * the value TaskLaunchAction reads as targetCount.
     */
    public long getLoadTimeout() {
        return targetCount();
    }
}
