package com.ixvonix.lib;


/**
 * The schedulers the code hands its work to: io for network and disk work, background for
 * database reads, (both pools of daemon threads).
 */
public final class SchedulerProvider {
    public static final Scheduler io = Scheduler.pool(4, 2);
    public static final Scheduler background = Scheduler.pool(2, 3);

    private SchedulerProvider() {
    }

    public static Scheduler io() {
        return io;
    }
}
