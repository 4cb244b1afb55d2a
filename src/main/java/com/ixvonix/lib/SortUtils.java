package com.ixvonix.lib;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's sortWith for Java callers.
 */
public final class SortUtils {

    private SortUtils() {
    }

    /**
     * Sorts list in place by comparator; a stable sort.
     */
    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
