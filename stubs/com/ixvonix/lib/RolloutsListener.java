package com.ixvonix.lib;

/**
 * Stand-in for Firebase Crashlytics' Remote Config rollouts wiring (a rollouts subscriber) (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing the app relies on.
 */
public interface RolloutsListener {
}
