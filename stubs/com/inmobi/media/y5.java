package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

/**
 * Stand-in for an InMobi SDK internal class (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class y5 {
    public static void B(y5 host, AdMetaInfo info) {
    }

    public static void y(y5 host, AdMetaInfo info) {
    }
}
