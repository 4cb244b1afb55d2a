package com.applovin.impl;

/**
 * Stand-in for an AppLovin SDK internal (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class z0 {
    public static void e(z0 target, android.view.View view, android.widget.FrameLayout frame, android.view.ViewTreeObserver observer,
            com.ixvonix.lib.GlobalLayoutCallback callback) {
    }
}
