package com.smaato.sdk.interstitial.view;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for Smaato's interstitial activity (the SDK is not served here), with the members the app's merged code
 * calls; they leave the insets as they are.
 */
public class InterstitialAdActivity extends android.app.Activity {
    public static WindowInsets i(InterstitialAdActivity activity, View view, WindowInsets insets) {
        return insets;
    }
}
