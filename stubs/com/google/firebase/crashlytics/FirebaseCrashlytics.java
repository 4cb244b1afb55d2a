package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which the registry
 * here does not serve. It has only the members the app calls. Nothing is sent anywhere: each
 * non-fatal exception is kept in this object and written to the log under the tag
 * "FirebaseCrashlytics".
 */
public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    /** Stand-in only: the exceptions recorded so far, oldest first. */
    public final List<Throwable> recordedExceptions = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void recordException(Throwable throwable) {
        synchronized (recordedExceptions) {
            recordedExceptions.add(throwable);
        }
        Log.w(TAG, "recordException", throwable);
    }
}
