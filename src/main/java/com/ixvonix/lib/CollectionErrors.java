package com.ixvonix.lib;

/** The errors Kotlin's collection helpers throw, for Java callers. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /** An index counter ran past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
