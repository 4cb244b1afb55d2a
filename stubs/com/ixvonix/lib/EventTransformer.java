package com.ixvonix.lib;

/** Stand-in for the Google data transport's payload transformer (what it serves, and its kind). */
public final class EventTransformer {
    public final Object owner;
    public final int kind;

    public EventTransformer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
