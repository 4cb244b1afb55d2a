package com.ixvonix.lib;

/**
 * Stand-in for the Google data transport's synchronization guard (the SDK is not served here):
 * nothing is persisted, so a critical section does nothing and gives null.
 */
public class PersistenceGuardImpl {
    public Object runCriticalSection(SchedulerTask task) {
        return null;
    }
}
