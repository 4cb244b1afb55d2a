package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

/**
 * The interstitial placements of the app's screens. show opens the next screen and, where ads are
 * on, shows the interstitial AppHelper holds ("continue") over it.
 */
public final class Placements {
    public static final List<String> ALL = Arrays.asList("splash", "continue", "unlock");

    private Placements() {
    }

    /** Opens next from activity; for a known placement with ads on, the interstitial follows. */
    public static void show(String placement, Activity activity, Intent next) {
        activity.startActivity(next);
        if (FeatureFlags.enabled && ALL.contains(placement)) {
            AdTracker.openScreen(activity, "continue");
        }
    }
}
