package com.ixvonix.lib;

/**
 * Stand-in for the Google data transport's event store config: how many events and bytes the
 * store keeps and how long.
 */
public final class EventPolicy {
    public final long maxStorageBytes;
    public final int loadBatchSize;
    public final long eventCleanUpAgeMillis;

    public EventPolicy(long maxStorageBytes, int loadBatchSize, long eventCleanUpAgeMillis) {
        this.maxStorageBytes = maxStorageBytes;
        this.loadBatchSize = loadBatchSize;
        this.eventCleanUpAgeMillis = eventCleanUpAgeMillis;
    }
}
