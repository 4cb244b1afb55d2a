/*
 * Immutable collection that keeps its elements in order in one array and also in an open-addressed
 * hash table used by contains. All fields are fixed at construction except the list view, which is
 * built on first use for iteration. EMPTY uses one zero-length array for both array fields.
 */
package com.ixvonix.lib;

public final class ImmutableObjectList extends ImmutableSetBase {
    public static final Object[] EMPTY_ARRAY;
    public static final ImmutableObjectList EMPTY;
    public final transient Object[] elements;
    /**
     * hash is returned unchanged as hashCode, so the value passed in must be consistent with the
     * elements.
     */
    public final transient int hash;
    public final transient Object[] table;
    /**
     * mask must stay below table.length so that every slot index is in range; a power-of-two table
     * length with mask equal to length minus one meets this.
     */
    public final transient int mask;
    /**
     * size may be less than elements.length, and only the first size entries count as elements.
     */
    public final transient int size;

    static {
        Object[] empty = new Object[0];
        EMPTY_ARRAY = empty;
        EMPTY = new ImmutableObjectList(empty, 0, empty, 0, 0);
    }

    public ImmutableObjectList(Object[] elements, int hash, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] target) {
        Object[] source = this.elements;
        int count = this.size;
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final boolean contains(Object obj) {
        // Null is never looked up in the table and is reported absent, as is any object when the
        // table is empty.
        if (obj != null) {
            Object[] hashTable = this.table;
            int length = hashTable.length;
            if (length != 0) {
                // Linear probing through the hash table until an empty slot is hit.
                int index = CoroutineBuilders.smearedHash(obj);
                while (true) {
                    int slot = index & this.mask;
                    Object candidate = hashTable[slot];
                    if (candidate != null) {
                        if (candidate.equals(obj)) {
                            return true;
                        }
                        // After a mismatch, probing continues at the next slot and wraps through
                        // the mask. The table must therefore keep at least one null slot, or a
                        // search for a missing element never ends.
                        index = slot + 1;
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int endIndex() {
        return this.size;
    }

    @Override
    public final int startIndex() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final AbstractIterator listIterator() {
        // The list view is created on the first call and then reused for later iterations.
        ArrayListView listView = this.listView;
        if (listView == null) {
            Object[] source = this.elements;
            listView = ArrayListView.fromArray(this.size, source);
            this.listView = listView;
        }
        return listView.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
