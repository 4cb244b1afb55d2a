package com.smaato.sdk.core.datacollector;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiDataCollectorLayer (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public final class DiDataCollectorLayer {
    public static void a(DiRegistry registry) {
    }
}
