package com.facebook;

import com.facebook.appevents.l;

/**
 * Stand-in for an obfuscated Facebook SDK class (its app-event settings), as the app's merged code
 * names it. o gives the flush behaviour: AUTO.
 */
public final class b {
    private b() {
    }

    public static l o() {
        return l.AUTO;
    }
}
