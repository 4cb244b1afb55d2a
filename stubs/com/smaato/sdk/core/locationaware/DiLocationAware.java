package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiLocationAware (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public final class DiLocationAware {
    public static void b(DiRegistry registry) {
    }
}
