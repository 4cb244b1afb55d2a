package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Crashlytics' data collection switch (read by the merged MultiModeHandler in the
 * first commit): the task that completes when collection is allowed.
 */
public final class DataCollectionGate {
    public final TaskCompletionSource dataCollectionEnabled = new TaskCompletionSource();
}
