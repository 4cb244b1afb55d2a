package com.ixvonix.lib;

/** Stand-in for Firebase Crashlytics' core (the SDK is not served here): its start time and workers. */
public class CrashReporterCore {
    public long startTime;
    public final CrashWorkers workers = new CrashWorkers();
}
