package com.ixvonix.lib;

/** Stand-in for Firebase Crashlytics' breadcrumb handler (the SDK is not served here): the core it writes to. */
public class BreadcrumbHandler {
    public CrashReporterCore core;
}
