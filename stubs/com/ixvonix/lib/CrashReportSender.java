package com.ixvonix.lib;

/**
 * Stand-in for Firebase Crashlytics' report sender (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing the app relies on.
 */
public final class CrashReportSender {

    /** Sends the crash reports kept from earlier runs: there are none here. */
    public static void sendPendingReports() {
    }
}
