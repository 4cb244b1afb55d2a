package com.ironsource;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the IronSource SDK's x5 (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class x5 {
    public static void I(x5 host, View view, FrameLayout.LayoutParams params) {
    }
}
