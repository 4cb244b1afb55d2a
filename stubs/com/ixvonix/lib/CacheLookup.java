package com.ixvonix.lib;

/**
 * Stand-in for kotlinx.serialization's per-class serializer cache lookup (a role of the merged
 * MultiModeHandler in the first commit).
 */
public interface CacheLookup {
    CachedItem getCachedResult(TaskResult key);
}
