package com.ixvonix.lib;

/**
 * Switches of the developer screen that live only while the process does: treat the device as a
 * low-end one, skip MAX ads, the test install channel, auto-accomplish with a delay, and how many
 * days ahead "next day" has moved the app's day.
 */
public final class DebugSettings {
    public static volatile boolean lowDevice;
    public static volatile boolean skipMaxAd;
    public static volatile boolean autoAccomplishWithDelay;
    public static volatile String testChannel;
    public static volatile int dayOffset;

    private DebugSettings() {
    }

    /** Debug build aids on: ad requests show a short toast (BannerAdLoader). */
    public static volatile boolean enabled;
}
