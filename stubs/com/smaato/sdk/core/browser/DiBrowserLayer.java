package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiBrowserLayer (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public final class DiBrowserLayer {
    public static void c(DiRegistry registry) {
    }
}
