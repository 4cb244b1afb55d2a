package com.ixvonix.lib;

import android.content.Context;

/**
 * Whether a full-screen ad placement may be shown: only while ads are on (FeatureFlags.enabled),
 * and never on the app's first run.
 */
public final class AdGate {
    private AdGate() {
    }

    public static boolean canShow(Context context, String placement, boolean isFirstRun) {
        return FeatureFlags.enabled && !isFirstRun;
    }
}
