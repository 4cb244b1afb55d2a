package com.ixvonix.lib;

/** App state flags. */
public final class AppFlags {
    /** True once the ad networks have been started. */
    public static volatile boolean adsInitialized;

    private AppFlags() {
    }

    /** Developer switch: library lists take the remotely configured key (AdSettings.getKeys). */
    public static volatile boolean overrideEnabled;

    public static boolean isOverrideEnabled() {
        return overrideEnabled;
    }
}
