package com.ixvonix.lib;

/** The analytics object (see Analytics) under the names that callers read. */
public final class AnalyticsHolder {
    public static final Analytics instance = Analytics.INSTANCE;
    public static final Analytics tracker = instance;

    private AnalyticsHolder() {
    }
}
