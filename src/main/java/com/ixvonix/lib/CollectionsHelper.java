package com.ixvonix.lib;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection functions (kotlin.collections) under the name their callers use.
 * IterableUtils is the same under another name; CollectionSizes and CollectionUtil give the size
 * helper as sizeOrDefault.
 */
public class CollectionsHelper {

    CollectionsHelper() {
    }

    /**
     * The size of a Collection, else defaultSize: a capacity guess for a list built from it.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * A read-only set of the elements in iteration order.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /**
     * The first element; NoSuchElementException when the list is empty.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
