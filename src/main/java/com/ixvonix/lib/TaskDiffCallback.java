/*
 * DiffUtil item callback for ListItemModel entries. Items match by key, and contents match when
 * both key and value are equal.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

public final class TaskDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ListItemModel oldModel = (ListItemModel)oldItem;
        ListItemModel newModel = (ListItemModel)newItem;
        return oldModel.key.equals(newModel.key) && newModel.value.equals(oldModel.value);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ListItemModel oldModel = (ListItemModel)oldItem;
        ListItemModel newModel = (ListItemModel)newItem;
        String placeholderKey = ListMarker.placeholderKey;
        String key = oldModel.key;
        // An old item whose key equals ListMarker.placeholderKey never matches any new item, so
        // DiffUtil reports it as removed and inserted rather than changed.
        return key.equals(placeholderKey) ? false : key.equals(newModel.key);
    }
}
