package com.ixvonix.lib;

/** Steps of a data class hash over long fields. */
public final class CanBeValue {
    private CanBeValue() {
    }

    /** (hash + the value's hash) * multiplier. */
    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
