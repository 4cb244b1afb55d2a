package com.ixvonix.lib;

/**
 * Stand-in for the Facebook SDK's instrumentation report, as the app's merged code names it. No
 * report is valid.
 */
public final class CrashReport {
    public boolean isValid() {
        return false;
    }
}
