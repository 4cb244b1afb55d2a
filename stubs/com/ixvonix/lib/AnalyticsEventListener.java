package com.ixvonix.lib;

import android.os.Bundle;

/** Stand-in for Firebase Crashlytics' analytics event receiver: told of each app event. */
public interface AnalyticsEventListener {
    default void onAnalyticsEvent(Bundle params) {
    }
}
