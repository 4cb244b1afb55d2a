package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiWebViewLayer (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public final class DiWebViewLayer {
    public static void a(DiRegistry registry) {
    }
}
