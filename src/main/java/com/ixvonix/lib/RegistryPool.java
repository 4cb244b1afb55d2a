package com.ixvonix.lib;

/**
 * An entry of CacheRegistry's pool: the kind it was made for and its key (ValueFactory kind 8
 * makes one for the daily list's key with kind 4). create reuses a released entry of
 * CacheRegistry.pool when there is one. Nothing in the repo asks for kind 8 yet.
 */
public final class RegistryPool {
    public int kind;
    public String key;

    public static RegistryPool create(int kind, String key) {
        Object free = CacheRegistry.pool.acquire();
        RegistryPool entry = free instanceof RegistryPool ? (RegistryPool) free : new RegistryPool();
        entry.kind = kind;
        entry.key = key;
        return entry;
    }

    /** Gives this entry back to CacheRegistry.pool for reuse. */
    public void release() {
        CacheRegistry.pool.release(this);
    }
}
