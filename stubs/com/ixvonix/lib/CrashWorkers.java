package com.ixvonix.lib;

/** Stand-in for Firebase Crashlytics' worker set (the SDK is not served here). */
public class CrashWorkers {
    public final Object commonWorker = new TaskWorker();
}
