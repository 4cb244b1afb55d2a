package com.ixvonix.lib;

/** Stand-in for the Google data transport's schedule callback (its kind only; nothing calls it). */
public final class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }

    /** Told that scheduling ended: error is null on success. Nothing waits on it here. */
    public void onSchedule(Exception error) {
    }
}
