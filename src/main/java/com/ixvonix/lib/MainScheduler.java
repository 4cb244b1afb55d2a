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
}
