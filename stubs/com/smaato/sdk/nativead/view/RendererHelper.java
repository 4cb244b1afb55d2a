package com.smaato.sdk.nativead.view;

import android.view.View;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

/**
 * Stand-in for Smaato SDK's native-ad renderer helper (the SDK is not served here), with the member
 * the app's merged code calls; it does nothing.
 */
public final class RendererHelper {
    public static void a(View view, RichMediaAdContentView contentView) {
    }
}
