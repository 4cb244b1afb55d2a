package com.ixvonix.lib;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's toList for Java callers.
 */
public final class ListHelper {

    private ListHelper() {
    }

    /**
     * A new read-only list of the elements, so later changes to the source do not show in it.
     */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
