package com.ixvonix.lib;

/** Stand-in for the Google data transport's metrics time window (the SDK is not served here). */
public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
