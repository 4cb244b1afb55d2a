package com.smaato.sdk.interstitial.view;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Stand-in for the Smaato SDK's InterstitialAdBaseDelegate (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class InterstitialAdBaseDelegate {
    public void onActivityResume() {
    }

    public void onCloseClicked() {
    }

    public void onActivityFinishing() {
    }

    public void onActivityPause() {
    }

    public static void g(Consumer consumer) {
    }

    public static void e(Consumer consumer) {
    }
}
