package com.ixvonix.lib;

import java.util.List;

/**
 * The read-only list of an enum's constants in declaration order (Kotlin's EnumEntries) under the
 * name its callers use. EnumEntryList is the implementation.
 */
public interface EnumEntries<E extends Enum<E>> extends List<E> {
}
