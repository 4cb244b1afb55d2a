package com.facebook.ads.internal.util.common;

import android.content.Context;

/**
 * Stand-in for the Meta Audience Network SDK's activity callbacks (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class ANActivityLifecycleCallbacksListener {
    public static void registerActivityCallbacks(Context context) {
    }
}
