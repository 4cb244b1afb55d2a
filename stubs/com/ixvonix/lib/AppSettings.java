package com.ixvonix.lib;

/** Stand-in for Firebase Crashlytics' app settings (the SDK is not served here); it carries nothing. */
public class AppSettings {
}
