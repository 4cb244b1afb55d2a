/*
 * Immutable triple of an arbitrary value, a label and an Integer rank that may be null, stored as
 * passed.
 */
package com.ixvonix.lib;

public final class ValueHolder {
    public final String label;
    public final Integer rank;
    public final Object value;

    public ValueHolder(Object value, String label, Integer rank) {
        this.value = value;
        this.label = label;
        this.rank = rank;
    }
}
