package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.TimeoutException;

/** Stand-in for Firebase Crashlytics' task helpers (the SDK is not served here): nothing is awaited. */
public final class TaskUtils {
    private TaskUtils() {
    }

    public static Object awaitResult(Task task) throws InterruptedException, TimeoutException {
        return null;
    }
}
