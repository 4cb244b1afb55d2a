package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for an obfuscated Firebase Crashlytics class (the report send queue, used by
 * DelayedTask kind 1): a is the rate per minute, b the backoff base, i the dropped-report counter.
 * Nothing is sent here.
 */
public class i30 {
    public double a;
    public double b;
    public final Counter i = new Counter();

    /** The backoff step; always 0 here. */
    public int a() {
        return 0;
    }

    /** Sends a report; does nothing here. */
    public void b(r5 report, TaskCompletionSource source) {
    }

    public static class Counter {
        public final Object c = new AtomicInteger();
    }
}
