package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

/**
 * Stand-in for the Meta Audience Network SDK's dex error reporter (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class DexLoadErrorReporter {
    public static void reportDexLoadingIssue(Context context, String message, double sampling) {
    }
}
