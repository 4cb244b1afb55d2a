package com.ixvonix.lib;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's distinct for Java callers.
 */
public final class CollectionExt {

    private CollectionExt() {
    }

    /**
     * A new list without repeated elements (by equals), each kept at its first position.
     */
    public static <T> List<T> distinct(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }
}
