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
}
