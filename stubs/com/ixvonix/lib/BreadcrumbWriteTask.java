package com.ixvonix.lib;

/** Stand-in for Firebase Crashlytics' breadcrumb write (the SDK is not served here): it writes nothing. */
public class BreadcrumbWriteTask implements Runnable {
    public BreadcrumbWriteTask(CrashReporterCore core, long elapsed, String breadcrumb, int kind) {
    }

    @Override
    public void run() {
    }
}
