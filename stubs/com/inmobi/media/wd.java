package com.inmobi.media;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for an InMobi SDK internal class (the SDK is not served here), with the members the app's merged code
 * calls; they leave the insets as they are.
 */
public class wd {
    public static WindowInsets a(wd target, View view, WindowInsets insets) {
        return insets;
    }
}
