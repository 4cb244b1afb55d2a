package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Crashlytics' settings JSON transform (no Crashlytics here). */
public interface SettingsTransform {
    SettingsResult buildFromJson(SettingsHelper clock, JSONObject json) throws JSONException;
}
