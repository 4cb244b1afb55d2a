/*
 * Works as a hash key: two keys are equal when both their qualifier and type classes are equal.
 */
package com.ixvonix.lib;

/** A component type together with the qualifier annotation that tells its instances apart. */
public final class QualifiedKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QualifiedKey)) {
            return false;
        }
        QualifiedKey other = (QualifiedKey) o;
        // Both fields must be non-null, because a null qualifier or type throws
        // NullPointerException here and in hashCode.
        return qualifier.equals(other.qualifier) && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        // If the qualifier hashes to 2 and the type to 5, the result is 2*31+5 = 67, so swapping
        // the two classes gives a different hash.
        return qualifier.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
