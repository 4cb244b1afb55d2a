package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/** Stand-in for Firebase Crashlytics' serial task worker (the SDK is not served here): it runs nothing. */
public class TaskWorker {
    public final Object lock = new Object();
    public final Executor executor = Runnable::run;
    public Task tail = Tasks.forResult(null);

    public Task submit(Runnable work) {
        return Tasks.forResult(null);
    }
}
