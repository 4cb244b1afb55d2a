package com.ixvonix.lib;

/**
 * Stand-in for the Google data transport's PersistedEvent (the SDK is not served here): a stored
 * event with its row id and context.
 */
public final class StoredEvent {
    public final long id;
    public final EventContext context;
    public final EventRecord event;

    public StoredEvent(long id, EventContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
