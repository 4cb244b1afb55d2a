package com.ixvonix.lib;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * An enum's entries as a read-only list, handed on to Kotlin's own entries list: constants in
 * declaration order, and contains/indexOf find a constant by its ordinal.
 */
public final class EnumEntryList<E extends Enum<E>> extends AbstractList<E>
        implements EnumEntries<E>, RandomAccess, Serializable {

    private static final long serialVersionUID = 1L;

    private final List<E> entries;

    public EnumEntryList(E[] values) {
        this.entries = kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public boolean contains(Object element) {
        return entries.contains(element);
    }

    @Override
    public int indexOf(Object element) {
        return entries.indexOf(element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return entries.lastIndexOf(element);
    }
}
