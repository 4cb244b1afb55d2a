package com.ixvonix.lib;

import java.util.List;

/**
 * Stand-in for Crashlytics' deletion of cached report files (called by the merged
 * MultiModeHandler in the first commit). No crash reports are cached here, so it deletes nothing.
 */
public final class FileCleaner {
    private FileCleaner() {
    }

    public static void deleteAll(List files) {
    }
}
