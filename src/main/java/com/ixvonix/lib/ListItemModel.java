package com.ixvonix.lib;

/**
 * One row of a key/value list (TaskDiffCallback compares rows by key, then by value).
 */
public final class ListItemModel {
    public final String key;
    public final String value;

    public ListItemModel(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
