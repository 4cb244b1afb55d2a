package com.ixvonix.lib;

import java.util.LinkedHashSet;

/** The painting ids with a save running: acquire adds one, release drops it. */
public final class TaskLockSet {
    public final LinkedHashSet<String> lockedIds = new LinkedHashSet<>();

    public synchronized void acquire(String id) {
        lockedIds.add(id);
    }

    public synchronized void release(String id) {
        lockedIds.remove(id);
    }
}
