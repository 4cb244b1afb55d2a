package com.amazon.aps_inmobi_adapter;

import android.content.Context;

import com.amazon.aps.bidder.listeners.ApsBidderSDKInitializationListener;

/**
 * Stand-in for Amazon APS's InMobi adapter (not served here). b would start InMobi for APS; here
 * there is no InMobi, so it starts nothing and returns null.
 */
public class ApsInMobiAdapter {
    public static Object b(ApsInMobiAdapter adapter, Context context, String accountId,
            ApsBidderSDKInitializationListener listener) {
        return null;
    }
}
