package com.inmobi.media;

import org.json.JSONObject;

/**
 * Stand-in for the InMobi SDK's ia (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class ia {
    public static void a(ia host, h6 item, JSONObject json) {
    }
}
