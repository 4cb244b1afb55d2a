package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import org.json.JSONObject;

/**
 * Stand-in for the InMobi SDK's wc (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class wc {
    public static void b(InMobiUnifiedIdInterface listener, JSONObject ids, Error error) {
    }
}
