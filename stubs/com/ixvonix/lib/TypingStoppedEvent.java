package com.ixvonix.lib;

import java.util.Date;

/** Stand-in for the Zendesk chat "typing stopped" event (no Zendesk chat SDK here). */
public class TypingStoppedEvent {
    public final String type;
    public final Date timestamp;

    public TypingStoppedEvent(String type, Date timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }
}
