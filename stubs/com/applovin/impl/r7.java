package com.applovin.impl;

import android.view.View;
import android.view.WindowInsets;

import com.applovin.impl.sdk.k;

/**
 * Stand-in for an AppLovin SDK internal class (the SDK is not served here), with the members the app's merged code
 * calls; they leave the insets as they are.
 */
public final class r7 {
    public static WindowInsets b(k sdk, View view, WindowInsets insets) {
        return insets;
    }
}
