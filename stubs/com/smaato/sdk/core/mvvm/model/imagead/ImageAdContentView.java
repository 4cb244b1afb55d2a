package com.smaato.sdk.core.mvvm.model.imagead;

import android.view.View;

/**
 * Stand-in for Smaato SDK's image-ad content view (the SDK is not served here), with the member the
 * app's merged code calls; it does nothing.
 */
public class ImageAdContentView {
    public static void b(ImageAdContentView view, View.OnClickListener listener, View clicked) {
    }
}
