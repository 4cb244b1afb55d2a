package com.facebook.internal;

import java.io.File;
import java.io.FileFilter;

/**
 * Stand-in for an obfuscated Facebook SDK file filter. It accepts no file.
 */
public final class L implements FileFilter {
    public L(int kind) {
    }

    @Override
    public boolean accept(File file) {
        return false;
    }
}
