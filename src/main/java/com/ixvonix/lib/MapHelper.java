package com.ixvonix.lib;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's toMap for Java callers.
 */
public final class MapHelper {

    private MapHelper() {
    }

    /**
     * A read-only copy of map in its iteration order, so later changes to map do not show in it.
     */
    public static <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
