package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Meta Audience Network SDK's dynamic loader factory (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class DynamicLoaderFactory {
    public static final AtomicBoolean sInitializing = new AtomicBoolean();

    public static DynamicLoader doMakeLoader(Context context, boolean fallback) {
        return null;
    }

    public static String createErrorMessage(Throwable error) {
        return String.valueOf(error);
    }

    public static void setFallbackMode(boolean fallback) {
    }

    public static void doCallInitialize(Context context, DynamicLoader loader, Throwable error, boolean reportErrors,
            MultithreadedBundleWrapper bundle, AudienceNetworkAds.InitListener listener) {
    }
}
