package com.ixvonix.lib;

/**
 * Stand-in for the SDK work descriptor that ActivityIntents.createDefaultWD makes: it keeps the
 * value it was made with.
 */
public final class WorkDescriptor {
    public final Object value;

    public WorkDescriptor(Object value) {
        this.value = value;
    }
}
