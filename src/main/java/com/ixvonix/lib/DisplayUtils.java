package com.ixvonix.lib;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** Converts dp to pixels with the system display's density. */
    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
