package com.ixvonix.lib;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Crashlytics' file store (used by the merged MultiModeHandler in the first commit):
 * the folders it keeps crash data in. Nothing creates them here; the fields stay null.
 */
public final class FileStore {
    public File filesDir;
    public File reportsDir;
    public File priorityReportsDir;
    public File nativeReportsDir;

    /** The file of one session; none here. */
    public File getSessionFile(String sessionId, String name) {
        return null;
    }

    /** The files as a list; a null array gives an empty list. */
    public static List safeList(File[] files) {
        return files == null ? new ArrayList() : Arrays.asList(files);
    }
}
