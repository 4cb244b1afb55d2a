package com.inmobi.media;

import android.content.Context;
import com.inmobi.commons.core.configs.AdConfig;

/**
 * Stand-in for the InMobi SDK's jd (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class jd {
    public static void a(AdConfig.WebAssetCacheConfig config, jd host, Context context) {
    }
}
