package com.ixvonix.lib;

import android.os.Bundle;

/** Analytics calls (see Analytics) under the names that callers use. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void logEvent(Bundle params, String name) {
        Analytics.logEvent(params, name);
    }

    /** Logs the event name for one picture: cardName goes in the "cardName" parameter. */
    public static void logEventWithParam(String name, String cardName) {
        Analytics.logEvent(name, cardName);
    }

    public static void logSimpleEvent(Analytics analytics, String name) {
        Analytics.logEvent(name);
    }

    /** Logs an ad event through Analytics (the default-argument mask is not used). */
    public static void logAdEvent(Analytics analytics, String code, boolean ready, String placement, String extra1,
            String extra2, int mask) {
        Analytics.logAdEvent(code, ready, placement);
    }

    /** Logs a click on the card (picture) cardName: the Card_onClick event with its cardName. */
    public static void logCardClick(String cardName) {
        Analytics.logEvent("Card_onClick", cardName);
    }
}
