package com.ixvonix.lib;

import java.io.File;

/** Stand-in for Crashlytics' cached settings file. */
public final class SettingsCacheFile {
    public final File file;

    public SettingsCacheFile(File file) {
        this.file = file;
    }
}
