package com.ixvonix.lib;

/** A mutable slot that a callback fills and a finally block reads (a stream, a list, options). */
public final class ObjectHolder {
    public Object value;

    public ObjectHolder() {
    }

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
