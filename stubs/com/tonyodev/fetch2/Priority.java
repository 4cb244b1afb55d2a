package com.tonyodev.fetch2;

/**
 * Stand-in for Fetch's Priority (the Fetch download library is not served here): the order in which queued downloads start.
 */
public enum Priority {
    LOW(-1), NORMAL(0), HIGH(1);

    private final int value;

    Priority(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
