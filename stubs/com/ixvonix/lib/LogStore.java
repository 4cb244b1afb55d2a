package com.ixvonix.lib;

/**
 * Stand-in for Crashlytics' store of a session's log lines (used by the merged MultiModeHandler in
 * the first commit); only closeLog is called.
 */
public interface LogStore {
    void closeLog();
}
