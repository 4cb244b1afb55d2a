package com.ixvonix.lib;

/** The base of the collection helper holders (ListUtils); it adds no members. */
public abstract class CollectionHelpers {

    /** Sorts list in place by comparator (Kotlin's sortWith); lists of 0 or 1 element stay. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sortWith(java.util.List list, java.util.Comparator comparator) {
        if (list.size() > 1) {
            java.util.Collections.sort(list, comparator);
        }
    }
}
