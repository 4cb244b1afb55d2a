package com.ixvonix.lib;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for an entry of kotlinx.serialization's cache of serializers of generic types (read by
 * the merged MultiModeHandler in the first commit): type arguments to a boxed result.
 */
public final class ParameterizedEntry {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
