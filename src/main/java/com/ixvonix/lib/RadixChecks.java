package com.ixvonix.lib;

import kotlin.text.CharsKt;

/**
 * Kotlin's radix check for number parsing, for Java callers.
 */
public final class RadixChecks {

    private RadixChecks() {
    }

    /**
     * Returns radix when it is from 2 to 36, else throws IllegalArgumentException.
     */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
