/*
 * Gives grid items of view type 0 four spans on tablets and two elsewhere, and every other item
 * one span. If the owner has no adapter, every position gets one span.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

public final class TabSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final BindingHolder owner;

    public TabSpanSizeLookup(BindingHolder bindingHolder) {
        owner = bindingHolder;
    }

    @Override
    public final int getSpanSize(int position) {
        TaskAdapter adapter = owner.adapter;
        Integer viewType = adapter != null ? Integer.valueOf(adapter.getItemViewType(position)) : null;
        return (viewType != null && viewType.intValue() == 0) ? DeviceUtils.isTablet(owner.getContext()) ? 4 : 2 : 1;
    }

}
