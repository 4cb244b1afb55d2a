package com.ixvonix.lib;

import java.net.HttpURLConnection;

/**
 * Stand-in for Firebase Remote Config's realtime HTTP client (the SDK is not served here): the
 * members the app's merged code calls. No realtime connection is made in this app.
 */
public class RealtimeHttpClient {
    public String namespace;

    public String getRealtimeUrl(String namespace) {
        return null;
    }

    public void setRequestHeaders(HttpURLConnection connection, String installationId, String token) {
    }
}
