package com.ixvonix.lib;

/**
 * Stand-in for kotlinx.serialization's per-class cache of serializers (made by the merged
 * MultiModeHandler in the first commit). It holds nothing: get answers null.
 */
public final class ClassEntryCache {
    public ClassEntryCache(Object owner) {
    }

    public Object get(Object type) {
        return null;
    }
}
