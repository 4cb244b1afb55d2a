package com.ixvonix.lib;

/** Stand-in for the Unity ads SCAR signal key (no Unity SDK here). */
public class EntryKey {
    public final String name;

    public EntryKey(String name) {
        this.name = name;
    }
}
