package com.ixvonix.lib;

/**
 * Second name for EnumEntriesUtil, as Kotlin's own kotlin.enums.EnumEntriesKt is called.
 */
public final class EnumEntriesKt {

    private EnumEntriesKt() {
    }

    /**
     * values is the enum's values(); the list keeps that array, so pass a fresh copy.
     */
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return new EnumEntryList<>(values);
    }
}
