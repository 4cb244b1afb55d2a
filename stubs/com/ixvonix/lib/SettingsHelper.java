package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Stand-in for Crashlytics' settings transforms and clock (no Crashlytics here): the settings
 * expire at "expires_at", else after "cache_duration" seconds (default one hour) from now.
 */
public class SettingsHelper implements SettingsTransform {
    public final int kind;

    public SettingsHelper(int kind) {
        this.kind = kind;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public SettingsResult buildFromJson(SettingsHelper clock, JSONObject json) {
        if (json.has("expires_at")) {
            return new SettingsResult(json.optLong("expires_at"));
        }
        long now = clock != null ? clock.currentTimeMillis() : System.currentTimeMillis();
        return new SettingsResult(now + json.optInt("cache_duration", 3600) * 1000L);
    }
}
