package com.google.firebase.perf.metrics;

import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for Firebase Performance Monitoring's trace counter (see Trace): name a, value b. */
public class Counter {
    public String a = "";
    public final AtomicLong b = new AtomicLong();
}
