package com.ixvonix.lib;

/** Stand-in for the Google data transport's schedule callback (its kind only; nothing calls it). */
public final class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }
}
