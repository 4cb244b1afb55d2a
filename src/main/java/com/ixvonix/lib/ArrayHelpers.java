package com.ixvonix.lib;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's Array.toList for Java callers.
 */
public final class ArrayHelpers {

    private ArrayHelpers() {
    }

    /**
     * A new read-only list of the array's elements; later changes to the array do not show in it.
     */
    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }
}
