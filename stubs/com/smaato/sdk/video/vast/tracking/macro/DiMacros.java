package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiMacros (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public final class DiMacros {
    public static void p(DiRegistry registry) {
    }

    public static void l(DiRegistry registry) {
    }
}
