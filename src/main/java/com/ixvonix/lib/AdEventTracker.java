package com.ixvonix.lib;

/**
 * Analytics of full-screen ad flows: one event when a flow starts and one when it finishes, named
 * after the flow ("unlock" gives "unlock_ad_start" and "unlock_ad_finish").
 */
public final class AdEventTracker {
    public static final AdEventTracker INSTANCE = new AdEventTracker();

    private AdEventTracker() {
    }

    public void trackStarted(String flow) {
        Analytics.logEvent(flow + "_ad_start");
    }

    public void trackFinished(String flow) {
        Analytics.logEvent(flow + "_ad_finish");
    }

    /**
     * Logs an ad event: code, whether the ad is rewarded, and its placement, source and extra when
     * given (mask is kept for the callers' default-argument signature).
     */
    public static void track(AdEventTracker tracker, String code, boolean rewarded, String placement, String source,
            String extra, int mask) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("type", rewarded ? "rewarded" : "interstitial");
        if (placement != null) {
            bundle.putString("placement", placement);
        }
        if (source != null) {
            bundle.putString("source", source);
        }
        Analytics.logEvent(bundle, code);
    }
}
