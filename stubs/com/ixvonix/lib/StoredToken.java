package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Messaging's stored registration token (read by the merged
 * MultiModeHandler and TaskDispatcher of the first commit): the token, and encode, which writes a
 * token with its time and app version as the JSON text the store keeps (null if it cannot).
 */
public final class StoredToken {
    public final String token;

    public StoredToken(String token) {
        this.token = token;
    }

    public static String encode(String token, long timestamp, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
