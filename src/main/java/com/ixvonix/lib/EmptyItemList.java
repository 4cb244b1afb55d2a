package com.ixvonix.lib;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A shared read-only empty list, as Kotlin's EmptyList: equal to every empty list, hash code 1,
 * printed as []. Adding to it throws UnsupportedOperationException. Untyped, so it can stand for
 * a list of any element type. EmptyItems is the same under another name.
 */
@SuppressWarnings("rawtypes")
public class EmptyItemList extends AbstractList implements RandomAccess, Serializable {

    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private static final long serialVersionUID = 1L;

    EmptyItemList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
