package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

/**
 * The interstitial placements of the app's screens (the AdManager slots the code names). show opens
 * the next screen behind the placement's interstitial: when ads are on and the slot may show a
 * loaded ad, next opens once the ad closes; otherwise at once.
 */
public final class Placements {
    public static final List<String> ALL = Arrays.asList("splash", "continue", "download", "finish", "module_theme");

    private Placements() {
    }

    public static void show(String placement, Activity activity, Intent next) {
        AdSlot slot = AdManager.slot(placement, AdType.AD_TYPE_MAX_INS_AD);
        if (FeatureFlags.enabled && slot.canShow(true) && slot.isLoaded()) {
            slot.show(activity, new ActivityIntents() {
                @Override
                public void onAdClosed() {
                    TaggedClickListener.safedk_Context_startActivity(activity, next);
                }
            });
        } else {
            TaggedClickListener.safedk_Context_startActivity(activity, next);
        }
    }
}
