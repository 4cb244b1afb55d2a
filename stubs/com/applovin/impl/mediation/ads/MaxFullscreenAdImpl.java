package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

/**
 * Stand-in for AppLovin MAX's full-screen ad (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing.
 */
public class MaxFullscreenAdImpl {
    /** Shows the ad in a container: there is never a loaded ad here, so nothing shows. */
    public static void e(MaxFullscreenAdImpl ad, String placement, String customData, Activity activity, ViewGroup container, Lifecycle lifecycle) {
    }
}
