package com.ixvonix.lib;

/**
 * The process-wide screen state that CacheRegistry holds lazily (ValueFactory kind 26,
 * CacheRegistry.screenState). Its readers (a theme page's no-data refresh, a news like) only make
 * sure it exists; it carries no data of its own yet.
 */
public final class ScreenState {
    /** When this state was made (milliseconds since the epoch). */
    public final long createdAt = System.currentTimeMillis();
}
