package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the SafeDK ad-monitoring SDK's ad-click detection, which the app's merged
 * MultiTaskCallback calls before starting an activity. No ad monitoring here: it does nothing.
 */
public final class BrandSafetyUtils {
    private BrandSafetyUtils() {
    }

    public static void detectAdClick(Intent intent, String sdkPackage) {
    }

    public static void detectAdClick(Uri uri, String sdkPackage) {
    }
}
