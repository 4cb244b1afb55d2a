package com.ixvonix.lib;

import java.util.ArrayDeque;

/** A pool that keeps up to capacity released objects for reuse. */
public final class ObjectPool {
    public final int capacity;
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }

    /** A released object, or null when none is free. */
    public synchronized Object acquire() {
        return free.poll();
    }

    /** Keeps instance for reuse unless the pool is full. */
    public synchronized void release(Object instance) {
        if (free.size() < capacity) {
            free.push(instance);
        }
    }
}
