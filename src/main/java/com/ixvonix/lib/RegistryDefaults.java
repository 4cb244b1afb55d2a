package com.ixvonix.lib;

/** The process-wide cache registry object that the lazy defaults read through. */
public final class RegistryDefaults {
    public static final CacheRegistry registry = new CacheRegistry() {
    };

    private RegistryDefaults() {
    }
}
