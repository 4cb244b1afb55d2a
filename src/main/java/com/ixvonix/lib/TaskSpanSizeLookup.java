package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

/** Month headers take a whole row of the painting grid; paintings one cell. */
public final class TaskSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseTaskListAdapter adapter;
    public final int columns;

    public TaskSpanSizeLookup(BaseTaskListAdapter adapter, int columns) {
        this.adapter = adapter;
        this.columns = columns;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItemViewType(position) == BaseTaskListAdapter.TYPE_HEADER ? columns : 1;
    }
}
