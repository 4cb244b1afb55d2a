package com.ixvonix.lib;

/** Stand-in for Firebase Crashlytics' settings provider (the SDK is not served here). */
public interface SettingsProvider {
}
