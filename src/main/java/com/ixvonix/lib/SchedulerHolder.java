package com.ixvonix.lib;

/** The scheduler that loaders subscribe their parsing work on (the io pool). */
public final class SchedulerHolder {
    public static final Scheduler lazyThird = SchedulerProvider.io;

    private SchedulerHolder() {
    }
}
