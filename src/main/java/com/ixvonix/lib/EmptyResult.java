/*
 * A single shared empty read-only list: its size is 0, get throws for any index, and
 * AbstractList's add throws UnsupportedOperationException.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty, read-only list (an empty page). */
public final class EmptyResult extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    /**
     * Deserializing returns the shared INSTANCE, so no second empty list appears.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
