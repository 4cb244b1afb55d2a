package com.ixvonix.lib;

/** App state flags. */
public final class AppFlags {
    /** True once the ad networks have been started. */
    public static volatile boolean adsInitialized;

    private AppFlags() {
    }
}
