package com.ixvonix.lib;

/**
 * Stand-in for an obfuscated Unity Ads SCAR class (no Unity SDK here) that takes the signal jobs
 * DelayedTask kinds 3 and 5 hand it; submit does nothing here. Other waiting files use this name
 * for a kotlinx Flow (collect) and still need that member.
 */
public interface FlowSource {
    default void submit(Object task) {
    }
}
