package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Stand-in for Firebase Crashlytics' analytics event logger (the SDK is not served here): events
 * go nowhere.
 */
public class EventLoggerImpl {
    public void logEvent(String origin, String name, Bundle params) {
    }
}
