package com.ixvonix.lib;

/** Stand-in for the Google data transport's synchronization guard critical section (the SDK is not served here): work run under the store's guard. */
public interface GuardedAction {
    Object execute();
}
