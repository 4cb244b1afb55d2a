package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Play services Tasks helper (renamed into this package) that keeps the pending
 * completion sources under its lock; MultiTaskCallback kind 22 removes one when its task ends.
 */
public final class TaskTracker {
    public final Object lock = new Object();
    public final List pendingTasks = new ArrayList();
}
