// Stand-in for SafeDK's touch reporting (an ad-monitoring SDK that instruments views to report
// touches); the SDK cannot be had here. It reports nothing.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

public final class DetectTouchUtils {
    private DetectTouchUtils() {
    }

    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
    }

    public static void activityOnTouch(String sdkPackage, MotionEvent event) {
    }
}
