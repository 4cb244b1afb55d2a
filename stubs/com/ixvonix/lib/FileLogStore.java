package com.ixvonix.lib;

import java.io.File;

/**
 * Stand-in for Crashlytics' log store in a session's file (made by the merged MultiModeHandler in
 * the first commit). It writes nothing.
 */
public final class FileLogStore implements LogStore {
    public final File file;

    public FileLogStore(File file) {
        this.file = file;
    }

    @Override
    public void closeLog() {
    }
}
