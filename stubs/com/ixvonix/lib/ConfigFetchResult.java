package com.ixvonix.lib;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config's fetched-config container (the app's bundled copy, renamed
 * into this package), with the fields MultiTaskCallback.parseRollouts reads. Remote Config is not
 * rebuilt: nothing fetches one; a container holds what it was made with.
 */
public final class ConfigFetchResult {
    public final JSONObject values;
    public final JSONArray rollouts;
    public final long timestamp;

    public ConfigFetchResult(JSONObject values, JSONArray rollouts, long timestamp) {
        this.values = values;
        this.rollouts = rollouts;
        this.timestamp = timestamp;
    }
}
