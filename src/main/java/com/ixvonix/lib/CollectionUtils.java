package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The first element, or null for an empty list. */
    public static <T> T firstOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The element at index, or null when index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** A new list holding the elements of iterable in order. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : iterable) {
            list.add(item);
        }
        return list;
    }

    /** A new mutable list holding the elements of collection in order. */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** Thrown by counting loops whose int count passes Integer.MAX_VALUE. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** An element of list picked with random, or null for an empty list. */
    public static <T> T randomOrNull(List<? extends T> list, RandomSampler random) {
        return list.isEmpty() ? null : list.get(random.randomInt(0, list.size()));
    }
}
