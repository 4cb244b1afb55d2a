package com.ixvonix.lib;

import android.os.Bundle;

/** Analytics events that carry one parameter. */
public final class EventLog {
    private EventLog() {
    }

    /** Logs eventName with the single parameter key = value. */
    public static void logParam(String key, String value, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        Analytics.logBundle(bundle, eventName);
    }
}
