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
}
