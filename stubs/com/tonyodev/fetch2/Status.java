package com.tonyodev.fetch2;

/**
 * Stand-in for Fetch's download Status (the Fetch download library is not served here), in Fetch's
 * order: callers compare ordinals (2 downloading, 4 completed).
 */
public enum Status {
    NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED
}
