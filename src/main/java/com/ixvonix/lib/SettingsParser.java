package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Crashlytics' settings JSON transform (the SDK is not served here): reads
 * its settings from the JSON the settings service sent (ConfigHelper).
 */
public interface SettingsParser {
    SettingsModel parse(ConfigHelper timeProvider, JSONObject json) throws JSONException;
}
