package com.smaato.sdk.nativead.view;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

/**
 * Stand-in for Smaato SDK's native ad renderer (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class NativeAdRendererImpl {
    public static void a(NativeAdRendererImpl renderer, RichMediaAdContentView view) {
    }

    public static void c(NativeAdRendererImpl renderer, RichMediaAdContentView view) {
    }

    public static void b(NativeAdRendererImpl renderer, android.view.View clicked) {
    }
}
