package com.ixvonix.lib;

/**
 * Stand-in for the Google data transport's Uploader (the SDK is not served here): the event store
 * it uploads from and the store it records dropped events in. Nothing uploads here.
 */
public final class EventUploader {
    public final Object eventStore;
    public final Object metricsStore;

    public EventUploader(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
