package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Unity ads SCAR signal map (no Unity SDK here): entries by name. */
public class EntryRegistry {
    public final Map<String, Object> entries = new HashMap<>();
}
