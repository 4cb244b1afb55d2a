package com.ironsource;

import android.view.View;

/**
 * Stand-in for the IronSource SDK's w6$a (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public final class w6$a {
    public static void b(w6 owner, View first, View second) {
    }
}
