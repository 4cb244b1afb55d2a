package com.ixvonix.lib;

/**
 * Stand-in for a support SDK's extraction of a result from a response body (used by the merged
 * MultiModeHandler in the first commit).
 */
public interface ResponseExtractor {
    Object extract(Object body);
}
