package com.ixvonix.lib;

/** Stand-in for the Google data transport's dropped-event count (the SDK is not served here). */
public final class LogEventDropped {
    public final long eventsDroppedCount;
    public final DropReason reason;

    public LogEventDropped(long eventsDroppedCount, DropReason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
