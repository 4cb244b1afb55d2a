package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Collections;
import java.util.List;

/**
 * Full-screen ads by placement ("ad_splash", "ad_resume"…). Each handler serves the placements
 * from one ad network; the app has one, AppLovin MAX interstitials, whose loaded ads are kept in
 * RequestTracker. An ad is asked for the first time its placement is checked, and shown at most
 * once.
 */
public final class AdCoordinator {
    public static final List<AdCoordinator> handlers =
            Collections.singletonList(new AdCoordinator());

    private AdCoordinator() {
    }

    /**
     * Whether a full-screen ad can be shown now for placement: ads are on (FeatureFlags.enabled)
     * and some handler has its ad loaded. A placement without a loaded ad starts loading one.
     */
    public static boolean isShowable(Context context, String placement) {
        if (!FeatureFlags.enabled) {
            return false;
        }
        for (AdCoordinator handler : handlers) {
            if (handler.isReady(context, placement)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the placement's loaded ad; onClosed runs once the ad is closed, or at once when no ad
     * could be shown.
     */
    public static void show(Activity activity, String placement, Runnable onClosed) {
        for (AdCoordinator handler : handlers) {
            if (FeatureFlags.enabled && handler.isReady(activity, placement)) {
                handler.showAd(placement, onClosed);
                return;
            }
        }
        onClosed.run();
    }

    boolean isReady(Context context, String placement) {
        MaxInterstitialAd ad = RequestTracker.instance.get(placement);
        if (ad == null) {
            ad = new MaxInterstitialAd(placement, context.getApplicationContext());
            RequestTracker.instance.put(placement, ad);
        }
        if (!ad.isReady()) {
            ad.loadAd();
        }
        return ad.isReady();
    }

    void showAd(String placement, Runnable onClosed) {
        MaxInterstitialAd ad = RequestTracker.instance.get(placement);
        ad.setListener(new MaxAdListener() {
            @Override
            public void onAdHidden(MaxAd shown) {
                onClosed.run();
            }

            @Override
            public void onAdDisplayFailed(MaxAd failed, MaxError error) {
                onClosed.run();
            }
        });
        AdState.recorder.record(placement);
        ad.showAd();
    }
}
