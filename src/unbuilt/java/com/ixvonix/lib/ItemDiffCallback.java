package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Both comparisons always throw ClassCastException, whatever items are passed in.
     */
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        throw new ClassCastException();
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        throw new ClassCastException();
    }
}
