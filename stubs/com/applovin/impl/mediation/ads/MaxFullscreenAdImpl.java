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

    public static void d(MaxFullscreenAdImpl ad, String placement, String customData, Activity activity) {
    }

    public static void g(MaxFullscreenAdImpl ad, Activity activity, android.content.Context context, com.applovin.impl.h state) {
    }

    public static void i(MaxFullscreenAdImpl ad) {
    }

    /** The full-screen ad's listener. */
    public static class b {
        public static void d(b listener) {
        }

        public static void f(b listener, com.applovin.impl.t2 ad) {
        }
    }
}
