package com.ixvonix.lib;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's lastIndex for Java callers.
 */
public final class ListIndices {

    private ListIndices() {
    }

    /**
     * size - 1; -1 for an empty list.
     */
    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
