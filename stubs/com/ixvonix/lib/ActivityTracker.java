package com.ixvonix.lib;

import java.util.UUID;

/**
 * Stand-in for the Facebook SDK's activity lifecycle tracker, as the app's merged code names it.
 * There is no tracked session: the session id is null.
 */
public final class ActivityTracker {
    private ActivityTracker() {
    }

    public static UUID getSessionId() {
        return null;
    }

    /** The tracker's current activity; never set here. */
    public static java.lang.ref.WeakReference<android.app.Activity> currentRef;
}
