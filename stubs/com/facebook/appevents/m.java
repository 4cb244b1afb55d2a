package com.facebook.appevents;

import android.os.Bundle;

import java.util.UUID;

/**
 * Stand-in for the Facebook SDK's app-events logger (obfuscated name). Events go nowhere: d and e
 * do nothing.
 */
public final class m {
    public m(String activityName, String applicationId) {
    }

    public void d(Bundle parameters, String eventName) {
    }

    public void e(String eventName, double valueToSum, Bundle parameters, boolean isImplicit,
            UUID currentSessionId) {
    }
}
