package com.ixvonix.lib;

/**
 * The ads switch: true while ads may show. ApiLogger.setEnabled(false) turns it off for VIP users
 * and buyers. The other fields are feature switches that nothing turns on yet.
 */
public final class FeatureFlags {
    public static volatile boolean enabled = true;

    public static volatile boolean transferEnabled;
    public static volatile boolean pulseSubscribeButton;
    public static volatile boolean trackAdFailures;

    private FeatureFlags() {
    }
}
