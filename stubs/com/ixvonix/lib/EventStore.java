package com.ixvonix.lib;

/**
 * Stand-in for the Google data transport's SQLite event store, which batches analytics events of
 * the SDKs for upload; no SDK here uploads, so it only keeps what it was built with.
 */
public final class EventStore {
    public final Object wallClock;
    public final RealtimeClock monotonicClock;
    public final ClockProvider clockProvider;
    public final EventPolicy config;
    public final EventSerializer schemaManager;

    public EventStore(Object wallClock, RealtimeClock monotonicClock, ClockProvider clockProvider, EventPolicy config,
            EventSerializer schemaManager) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.clockProvider = clockProvider;
        this.config = config;
        this.schemaManager = schemaManager;
    }
}
