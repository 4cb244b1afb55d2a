package com.ixvonix.lib;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection index check, for Java callers.
 */
public final class IndexChecks {

    private IndexChecks() {
    }

    /**
     * Throws ArithmeticException: an index counted in an int has passed Integer.MAX_VALUE.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
