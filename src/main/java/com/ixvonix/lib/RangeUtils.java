package com.ixvonix.lib;

import java.util.Iterator;

/**
 * Kotlin's ranges under the name their callers use.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /**
     * The ints from from up to, not including, until (Kotlin's from until until); its iterator is
     * an IntRangeIterator. An empty range when until is not above from.
     */
    public static Iterable<Integer> until(int from, int until) {
        return new Iterable<Integer>() {
            @Override
            public Iterator<Integer> iterator() {
                return until <= from ? new IntRangeIterator(1, 0, 1) : new IntRangeIterator(from, until - 1, 1);
            }
        };
    }
}
