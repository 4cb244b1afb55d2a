package com.ixvonix.lib;

/**
 * Stand-in for an obfuscated Firebase Crashlytics class (a report with its session id, b), which
 * DelayedTask kind 1 hands to the report queue.
 */
public class r5 {
    public String b;
}
