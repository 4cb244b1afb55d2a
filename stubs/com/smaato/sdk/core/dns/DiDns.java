package com.smaato.sdk.core.dns;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiDns (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public final class DiDns {
    public static void c(DiRegistry registry) {
    }
}
