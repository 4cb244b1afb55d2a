package com.ixvonix.lib;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the Facebook SDK's ANR detector, as the app's merged code names it. The scheduler
 * runs detectTask, which finds nothing (there is no SDK to report to).
 */
public final class AnrDetector {
    public static int state;
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AnrDetector");
        thread.setDaemon(true);
        return thread;
    });
    public static final Runnable detectTask = () -> {
    };

    private AnrDetector() {
    }
}
