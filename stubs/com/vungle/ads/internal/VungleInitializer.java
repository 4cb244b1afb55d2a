package com.vungle.ads.internal;

import android.content.Context;

/**
 * Stand-in for Vungle's initializer (the SDK is not served here), with the members the app's merged code calls;
 * they do nothing.
 */
public class VungleInitializer {
    /** holder is the app's LazyHolder (a stand-in cannot name app classes). */
    public static void a(Context context, String appId, VungleInitializer initializer, Object holder) {
    }
}
