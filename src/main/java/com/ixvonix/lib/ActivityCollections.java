package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/** The preference calls (see Prefs), with a string set read as a list. */
public final class ActivityCollections extends Prefs {
    private ActivityCollections() {
    }

    /** The strings of the set stored under key, in no set order; empty when missing. */
    public static List<String> getStringList(String key) {
        return new ArrayList<>(getStringSet(key));
    }

    /** The items in a new list sorted by comparator (Kotlin's sortedWith); equal items keep their order. */
    public static <T> List<T> sortedWith(java.util.Comparator<? super T> comparator, Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** The first element of the list, or null when it is empty. */
    public static <T> T firstOrNull(java.util.List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** A new ArrayList holding the items in order. */
    public static <T> java.util.ArrayList<T> toArrayList(java.util.Collection<? extends T> items) {
        return new java.util.ArrayList<>(items);
    }

    /** toArrayList under the name Fetch's merged listener code uses. */
    public static <T> java.util.ArrayList<T> copyOf(java.util.Collection<? extends T> items) {
        return toArrayList(items);
    }

    /** The element at index, or null when index is outside the list (as CollectionUtils.getOrNull). */
    public static <T> T getOrNull(int index, java.util.List<? extends T> list) {
        return CollectionUtils.getOrNull(index, list);
    }
}
