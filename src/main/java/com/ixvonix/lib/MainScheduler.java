package com.ixvonix.lib;

/**
 * The main-thread scheduler under the names some callers use (mainThread, get): the one of
 * MainThreadSchedulers.
 */
public final class MainScheduler {
    private MainScheduler() {
    }

    public static TaskScheduler mainThread() {
        return MainThreadSchedulers.mainThread();
    }

    public static TaskScheduler get() {
        return MainThreadSchedulers.mainThread();
    }

    private static Scheduler mainLooper;

    /** The main thread as a Scheduler (its looper), for the single results' DelayedSingleObserver. */
    public static synchronized Scheduler main() {
        if (mainLooper == null) {
            mainLooper = Scheduler.looper(android.os.Looper.getMainLooper());
        }
        return mainLooper;
    }
}
