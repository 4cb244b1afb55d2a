package com.inmobi.ads.rendering;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for InMobi's ad activity (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class InMobiAdActivity extends android.app.Activity {
    public static boolean a(InMobiAdActivity activity, View view, MotionEvent event) {
        return false;
    }

    public static boolean b(InMobiAdActivity activity, View view, MotionEvent event) {
        return false;
    }

    public static boolean c(InMobiAdActivity activity, View view, MotionEvent event) {
        return false;
    }

    public static boolean d(InMobiAdActivity activity, View view, MotionEvent event) {
        return false;
    }
}
