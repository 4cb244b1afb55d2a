package com.applovin.impl;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for an AppLovin SDK internal class (the SDK is not served here) whose click handler the
 * app's merged click listener (ActionClickListener2, default kind) forwards to; it does nothing.
 */
public class u1 {
    public static void X(u1 owner, Activity activity, com.applovin.impl.sdk.k listener, View view) {
    }
}
