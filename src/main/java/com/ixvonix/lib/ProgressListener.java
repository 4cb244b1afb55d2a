package com.ixvonix.lib;

/**
 * Listener of a flow that starts and stops and reports along the way: events with an id and a
 * value, and the unlock-ad state (0 started, 1 finished).
 */
public interface ProgressListener {
    void onStart();

    void onStop();

    void onEvent(long id, String value);

    void onUnlockStateChanged(int state);
}
