package com.ixvonix.lib;

import java.io.File;

/** A cache request: the loader and file it got, and what runs once the file is ready. */
public class CacheSlave {
    public CacheLoader loader;
    public File file;
    public Runnable onReady;
}
