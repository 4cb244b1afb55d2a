package com.ixvonix.lib;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list functions (kotlin.collections) under the name their callers use.
 */
public final class ListUtil {

    private ListUtil() {
    }

    /**
     * A new list of the elements in random order.
     */
    public static <T> List<T> shuffled(Iterable<? extends T> iterable) {
        return CollectionsKt.shuffled(iterable);
    }

    /**
     * A read-only list of the one element.
     */
    public static <T> List<T> single(T element) {
        return CollectionsKt.listOf(element);
    }
}
