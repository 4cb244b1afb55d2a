package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiAdQualityViolationReporterLayer (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public final class DiAdQualityViolationReporterLayer {
    public static void b(DiRegistry registry) {
    }
}
