package com.ixvonix.lib;

/**
 * Stand-in for an obfuscated Unity Ads SCAR class (no Unity SDK here) that takes the signal jobs
 * DelayedTask kinds 2 and 4 hand it; submit does nothing here.
 */
public class AdConfig2 {
    public void submit(Object task) {
    }
}
