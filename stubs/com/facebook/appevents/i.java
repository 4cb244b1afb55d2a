package com.facebook.appevents;

import com.facebook.D;

/**
 * Stand-in for the Facebook SDK's app-event queue (obfuscated name). Nothing is queued or sent:
 * c (flush) does nothing.
 */
public final class i {
    public static final D a = new D();

    private i() {
    }

    public static void c(p reason) {
    }
}
