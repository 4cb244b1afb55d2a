package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Logs an event with its parameters under an origin (Crashlytics' breadcrumb logger takes this
 * shape). logParam is the app's one-parameter analytics event.
 */
public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);

    /** Logs event name with the single parameter key=value (ErrorLogger.logParamEvent). */
    static void logParam(String key, String value, String name) {
        ErrorLogger.logParamEvent(key, value, name);
    }

    /** Logs event name with the single parameter key=value (the error-message events). */
    static void logEvent(String key, String value, String name) {
        ErrorLogger.logParamEvent(key, value, name);
    }
}
