package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance Monitoring's URL-connection wrapper (Firebase Performance is
 * not served here): instrument hands the connection back unwrapped, so requests run untimed.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** The connection itself; the real one wraps it to time the request. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
