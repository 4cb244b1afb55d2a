package com.ixvonix.lib;

/**
 * Stand-in for an entry of kotlinx.serialization's per-class serializer cache (read by the merged
 * MultiModeHandler in the first commit): the cached serializer.
 */
public class CacheEntry {
    public CachedItem value;
}
