package com.facebook;

import com.facebook.appevents.l;

/**
 * Stand-in for an obfuscated Facebook SDK class (its app-event settings), as the app's merged code
 * names it. o gives the flush behaviour: AUTO.
 */
public final class b {
    private b() {
    }

    public static l o() {
        return l.AUTO;
    }

    /** A Graph POST request to path with the given body and callback; nothing sends it here. */
    public static Object z(Object accessToken, String path, org.json.JSONObject body, e callback) {
        return new Object[]{path, body, callback};
    }
}
