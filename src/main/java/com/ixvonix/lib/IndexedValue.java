/*
 * Immutable pair of an int index and a value of any type, which may be null. Two instances are
 * equal only when both index and value match.
 */
package com.ixvonix.lib;

/**
 * A value associated with an index.
 */
public final class IndexedValue {

    public final int index;

    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IndexedValue)) return false;
        IndexedValue nb = (IndexedValue) other;
        if (!(this.index == nb.index)) return false;
        if (!Checks.areEqual(this.value, nb.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The index hash times 31 plus the value hash: index 2 with a value hashing to 5 gives
        // 2*31+5=67, and a null value adds 0.
        int result = Integer.hashCode(index);
        return result * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ')';
    }
}
