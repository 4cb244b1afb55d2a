package com.ixvonix.lib;

/**
 * Where a background job or its result runs: a thread pool (WorkerSchedulers.io) or the main
 * thread (MainThreadSchedulers.mainThread()).
 */
public interface TaskScheduler {
    void schedule(Runnable task);
}
