package com.ixvonix.lib;

/** Stand-in for Firebase Crashlytics' crash-handling task (the SDK is not served here): what it was given. */
public class CrashTask {
    public final CrashController controller;

    public CrashTask(CrashController controller, long timestamp, Throwable error, Thread thread, SettingsProvider settingsProvider) {
        this.controller = controller;
    }
}
