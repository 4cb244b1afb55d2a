package com.ixvonix.lib;

/**
 * Stand-in for Crashlytics' native-session file (a named payload), as the app's merged code names
 * it.
 */
public interface ResultListener {
    byte[] getPayload();

    String getName();
}
