package com.ixvonix.lib;

/**
 * Builds an enum's entries list, as Kotlin does for an enum's static entries.
 */
public final class EnumEntriesUtil {

    private EnumEntriesUtil() {
    }

    /**
     * values is the enum's values(); the list keeps that array, so pass a fresh copy.
     */
    public static <E extends Enum<E>> EnumEntryList<E> create(E[] values) {
        return new EnumEntryList<>(values);
    }
}
