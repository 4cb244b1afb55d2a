package com.ixvonix.lib;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for Crashlytics' settings controller: its parser, cache file, app identity, context and
 * the current settings with the task that waits for them.
 */
public final class SettingsContext {
    public Object settingsParser;
    public Object cacheFile;
    public Object appIdentity;
    public Object context;
    public Object settings;
    public Object settingsTask;

    public static void logLoaded(String message, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message + json.toString());
        }
    }
}
