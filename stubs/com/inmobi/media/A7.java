package com.inmobi.media;

import org.json.JSONObject;

/**
 * Stand-in for an InMobi SDK internal class (obfuscated "A7") (the SDK is not served here), with the members the app's merged code calls;
 * they do nothing.
 */
public class A7 {
    public static void a(String url, A7 target, JSONObject payload, String extra) {
    }
}
