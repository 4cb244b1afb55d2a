package com.applovin.impl;

import android.view.View;
import java.util.List;

/**
 * Stand-in for the AppLovin SDK's s3 (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class s3 {
    public static void d(s3 host, String message, Runnable action) {
    }

    public static void g(s3 host, View view, List views) {
    }
}
