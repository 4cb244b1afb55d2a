package com.ironsource;

import android.content.Context;

/**
 * Stand-in for IronSource's internal class (obfuscated "bt") (the SDK is not served here), with the members the app's merged code calls;
 * they do nothing.
 */
public class bt {
    public static void h(ts init, Context context, vs listener, Context appContext) {
    }
}
