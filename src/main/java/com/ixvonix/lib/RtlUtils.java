/*
 * Reports whether a view lays out right to left, going by ViewCompat's layout direction.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Layout direction checks. */
public final class RtlUtils {
    private RtlUtils() {
    }

    public static boolean isRtl(View view) {
        // Any direction other than right to left gives false.
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
