package com.ixvonix.lib;

/**
 * The key of a placeholder row in a key/value list; such a row is never the same item as
 * another (TaskDiffCallback).
 */
public final class ListMarker {
    public static final String placeholderKey = "placeholder";

    private ListMarker() {
    }
}
