package com.ixvonix.lib;

/**
 * Stand-in for the Facebook SDK's suggested-events click reporter, as the app's merged code names
 * it: reports a predicted event for a tapped button; there is no SDK here to report to.
 */
public final class ClickEventReporter {
    private ClickEventReporter() {
    }

    public static void report(String eventName, String buttonText, float[] features) {
    }
}
