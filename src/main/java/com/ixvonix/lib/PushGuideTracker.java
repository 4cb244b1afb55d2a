package com.ixvonix.lib;

/** Counts the notification-permission guide's showings (prefPushGuideShowCount) and logs each. */
public final class PushGuideTracker {
    private PushGuideTracker() {
    }

    public static void onPushGuideShow() {
        Prefs.putInt(AppContextHolder.requireContext(),
                Prefs.getInt(AppContextHolder.requireContext(), "prefPushGuideShowCount") + 1, "prefPushGuideShowCount");
        Analytics.logEvent("push_guide_request");
    }
}
