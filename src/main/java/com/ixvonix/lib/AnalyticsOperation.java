package com.ixvonix.lib;

/** The analytics object (see Analytics) under the name that callers read. */
public final class AnalyticsOperation {
    public static final Analytics screen = Analytics.INSTANCE;

    private AnalyticsOperation() {
    }
}
