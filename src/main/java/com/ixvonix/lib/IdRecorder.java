package com.ixvonix.lib;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Ids that have been seen, in the order they came.
 */
public final class IdRecorder {
    private final Set<String> ids = new LinkedHashSet<>();

    public synchronized void record(String id) {
        ids.add(id);
    }

    /** Records id in store. */
    public static void record(IdRecorder store, String id) {
        store.record(id);
    }
}
