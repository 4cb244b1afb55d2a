package com.ixvonix.lib;

/**
 * Stand-in for the Google data transport scheduler's critical-section task (the SDK is not served
 * here): it would store the event for its destination; the stand-in keeps what it was given.
 */
public final class SchedulerTask {
    public final EventScheduler scheduler;
    public final TransportTarget target;
    public final TransportEvent event;
    public final int kind;

    public SchedulerTask(EventScheduler scheduler, TransportTarget target, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
        this.kind = kind;
    }
}
