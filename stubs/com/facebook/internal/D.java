package com.facebook.internal;

import android.util.Log;

import com.facebook.K;

/**
 * Stand-in for the Facebook SDK's logger (obfuscated name): c is its shared instance, and w writes
 * the message to the log.
 */
public final class D {
    public static final D c = new D();

    public void w(K behavior, String tag, String message) {
        Log.d(tag, message);
    }
}
