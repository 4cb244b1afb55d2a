package com.applovin.impl;

import android.app.Activity;

/**
 * Stand-in for an AppLovin SDK internal class (obfuscated "a1") (the SDK is not served here), with the members the app's merged code calls;
 * they do nothing.
 */
public class a1 {
    public static void b(a1 controller, com.applovin.impl.adview.a view, Activity activity, String url) {
    }
}
