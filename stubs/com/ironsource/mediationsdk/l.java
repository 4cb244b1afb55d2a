package com.ironsource.mediationsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for an IronSource SDK internal (obfuscated "l", banner placement; the SDK is not served
 * here), with the members the app's merged code calls; they do nothing.
 */
public class l {
    /** Attaches a loaded banner view to its layout: no banner loads here, so nothing is attached. */
    public static void b(IronSourceBannerLayout layout, View adView, ISBannerSize size, Context context, FrameLayout.LayoutParams params,
            com.ironsource.d8 listener) {
    }
}
