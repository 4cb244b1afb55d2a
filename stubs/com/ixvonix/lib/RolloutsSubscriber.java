package com.ixvonix.lib;

/** Stand-in for Firebase Remote Config's rollouts state subscriber (the SDK is not served here). */
public interface RolloutsSubscriber {
    void onRolloutsStateChanged(Object rolloutsState);
}
