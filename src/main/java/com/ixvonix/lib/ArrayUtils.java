package com.ixvonix.lib;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's Array.asList for Java callers.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * A fixed-size list backed by the array: writes go through to it.
     */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
