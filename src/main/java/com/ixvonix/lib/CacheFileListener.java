package com.ixvonix.lib;

/** Told when a cached file is ready. */
public interface CacheFileListener {
    void onFileCached(java.io.File file);
}
