package com.ixvonix.lib;

import android.os.Bundle;

/** Analytics events with one parameter. */
public final class EventHelper {
    private EventHelper() {
    }

    /** Logs the event name with the one parameter key = value. */
    public static void logWithParam(String key, String value, String name) {
        Bundle params = new Bundle();
        params.putString(key, value);
        Analytics.logEvent(params, name);
    }
}
