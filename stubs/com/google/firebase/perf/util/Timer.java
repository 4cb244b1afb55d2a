package com.google.firebase.perf.util;

/**
 * Stand-in for Firebase Performance Monitoring's clock reading (see Trace): the start time a in
 * microseconds; e gives the time to another reading, 0 here.
 */
public class Timer {
    public long a;

    public long e(Timer end) {
        return 0L;
    }
}
