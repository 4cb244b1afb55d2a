package com.google.firebase.crashlytics.internal.model;

/**
 * Stand-in for Firebase Crashlytics' report model (the SDK is not served here): the report that
 * the merged code keeps with its session id. Nothing makes one here.
 */
public abstract class CrashlyticsReport {
}
