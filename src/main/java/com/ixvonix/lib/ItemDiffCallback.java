/*
 * DiffUtil item callback whose two comparisons throw ClassCastException for any pair of items, so
 * neither one ever returns a result.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        throw new ClassCastException();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        throw new ClassCastException();
    }
}
