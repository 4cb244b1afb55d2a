package com.ironsource;

import android.content.Context;

/**
 * Stand-in for IronSource's internal class (obfuscated "bt$b") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class bt$b {
    public static void d(Context context, ns value) {
    }
}
