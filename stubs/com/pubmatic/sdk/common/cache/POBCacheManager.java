package com.pubmatic.sdk.common.cache;

import android.content.Context;

/** Stand-in for the PubMatic SDK's cache manager (the SDK is not served here): the profile hand-off does nothing. */
public class POBCacheManager {
    public interface ProfileResultListener {
        void onProfileResult(boolean success);
    }

    public static void b(POBCacheManager manager, Context context, boolean success) {
    }
}
