package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the Facebook SDK's ANR handler: started once; it has no reports to send. */
public final class AnrReporter {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private AnrReporter() {
    }

    public static void sendReports() {
    }
}
