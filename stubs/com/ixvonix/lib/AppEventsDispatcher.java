package com.ixvonix.lib;

/**
 * Stand-in for the Facebook SDK's app-events queue, as the app's merged code names it: only its
 * class is named (the crash guard's key for a single-event send).
 */
public final class AppEventsDispatcher {
    private AppEventsDispatcher() {
    }
}
