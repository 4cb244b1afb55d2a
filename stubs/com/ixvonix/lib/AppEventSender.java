package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's app-events flush, as the app's merged code names it: the events
 * waiting to go out and the call that hands a snapshot of them on. There is no Graph API here, so
 * they are only dropped from the waiting list.
 */
public final class AppEventSender {
    public final List events = new ArrayList();

    public void handleEvents(List snapshot, com.facebook.appevents.c reason) {
        events.removeAll(snapshot);
    }
}
