package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

/**
 * The app's full-screen ads as the screens ask for them; AdCoordinator does the work.
 */
public final class FullScreenAds {
    private FullScreenAds() {
    }

    /** Whether an ad can be shown now for placement (asking for one when none is loaded). */
    public static boolean isAdReady(Context context, String placement) {
        return AdCoordinator.isShowable(context, placement);
    }

    /** Shows the placement's ad; onClosed runs when it is closed, or at once without an ad. */
    public static void show(Activity activity, String placement, Runnable onClosed) {
        AdCoordinator.show(activity, placement, onClosed);
    }
}
