package com.ixvonix.lib;

/**
 * Stand-in for the Kotlin class-mapping helper that kotlinx.serialization's caches use (called by
 * the merged MultiModeHandler in the first commit): the Java class that keys a cache entry.
 */
public final class AsyncAction {
    private AsyncAction() {
    }

    public static Class classOf(Object key) {
        return key.getClass();
    }
}
