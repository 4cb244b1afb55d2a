package com.ixvonix.lib;

/**
 * Stand-in for the Google data transport's TransportContext (the SDK is not served here): the
 * backend and the priority of a batch of stored events.
 */
public final class EventContext {
    public final String backendName;
    public final EventPriority priority;

    public EventContext(String backendName, EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /** The same backend at another priority. */
    public EventContext withPriority(EventPriority priority) {
        return new EventContext(backendName, priority);
    }
}
