package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/** Times named steps (such as a screen's creation): start, then stop logs the milliseconds. */
public final class PerformanceTracker {
    private static final Map<String, Long> started = new HashMap<>();

    private PerformanceTracker() {
    }

    public static synchronized void start(String name) {
        started.put(name, System.nanoTime());
    }

    /** The milliseconds since start(name), or -1 without a start. */
    public static synchronized long stop(String name) {
        Long begin = started.remove(name);
        if (begin == null) {
            return -1;
        }
        long millis = (System.nanoTime() - begin) / 1_000_000L;
        DebugFlags.debug("PerformanceTracker", name + ": " + millis + " ms");
        return millis;
    }
}
