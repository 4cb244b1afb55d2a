/*
 * Base for types that derive a directory from a root File, which must not be null.
 */
package com.ixvonix.lib;

import java.io.File;

public abstract class RootDirectory {

    public final File root;

    public RootDirectory(File file) {
        Checks.checkNotNullParameter(file, "root");
        this.root = file;
    }

    public abstract File getDirectory();
}
