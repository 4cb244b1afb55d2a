package com.ixvonix.lib;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;

/** Requests still running, by key, so one key is asked only once at a time; guarded by this object. */
public final class PendingRequests {
    public final ArrayMap<String, Task> requests = new ArrayMap<>();
}
