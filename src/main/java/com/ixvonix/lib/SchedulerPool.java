package com.ixvonix.lib;

/**
 * The background schedulers under the names some callers use: lazyThird is the I/O pool
 * (SchedulerProvider.io), the third of the shared schedulers that are made on first use.
 */
public final class SchedulerPool {
    public static final Scheduler lazyThird = SchedulerProvider.io;

    private SchedulerPool() {
    }
}
