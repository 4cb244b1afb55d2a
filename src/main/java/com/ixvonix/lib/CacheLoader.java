package com.ixvonix.lib;

/** The loader that put a file into the cache, remembered by the slave that asked for it. */
public class CacheLoader {
}
