package com.ixvonix.lib;

import java.util.List;

/**
 * Stand-in for the Facebook SDK's app-events logger, as the app's merged code names it: sending a
 * batch of events for an application id. There is no Graph API here, so nothing is sent.
 */
public final class AppEventLogger {
    public static final AppEventLogger INSTANCE = new AppEventLogger();

    private AppEventLogger() {
    }

    public void sendEvents(AppEventType category, String applicationId, List events) {
    }
}
