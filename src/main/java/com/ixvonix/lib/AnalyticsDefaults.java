package com.ixvonix.lib;

import android.os.Bundle;

/** The analytics object (see Analytics) under the names that callers read. */
public final class AnalyticsDefaults {
    public static final Analytics analytics = Analytics.INSTANCE;
    public static final Analytics instance = analytics;
    public static final Analytics INSTANCE = analytics;
    public static final Analytics DEFAULT = analytics;
    public static final Analytics defaults = analytics;
    public static final Analytics context = analytics;
    public static final Analytics appContext = analytics;
    public static final Analytics source = analytics;

    private AnalyticsDefaults() {
    }

    public static void logEvent(Bundle params, String name) {
        Analytics.logEvent(params, name);
    }

    /** The ad event tracker, as the painting screen reaches it. */
    public static final AdEventTracker tracker = AdEventTracker.INSTANCE;

    /** The current session's tag, appended to the painting screen's click events. */
    public static String sessionTag = "";

    /** The analytics object under the name the video export's error branch reads. */
    public static final Analytics channel = analytics;
    /** Events waiting for the event-report upload; cleared once the server accepts a report (ConfigHelper). */
    public static final java.util.List<Object> pendingEvents = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
}
