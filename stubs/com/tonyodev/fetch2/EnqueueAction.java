package com.tonyodev.fetch2;

/**
 * Stand-in for Fetch's EnqueueAction (the Fetch download library is not served here): what enqueuing does when the file is already there.
 */
public enum EnqueueAction {
    REPLACE_EXISTING(0), INCREMENT_FILE_NAME(1), DO_NOT_ENQUEUE_IF_EXISTING(2), UPDATE_ACCORDINGLY(3);

    private final int value;

    EnqueueAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
