package com.ixvonix.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The worker schedulers: io runs each job on a pooled background thread.
 */
public final class WorkerSchedulers {
    private static final ExecutorService IO_POOL = Executors.newCachedThreadPool();

    public static final TaskScheduler io = IO_POOL::execute;

    private WorkerSchedulers() {
    }
}
