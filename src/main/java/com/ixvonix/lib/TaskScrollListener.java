/*
 * Runs on each scroll of the daily painting grid: it takes the brief at the first visible position
 * from the fragment's adapter and writes its date into the fragment's visibleDate. Scrolls under
 * another layout manager, or before the fragment has an adapter, change nothing.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

/** Keeps the date of the first daily painting in view, which the calendar dialog opens on. */
public final class TaskScrollListener extends RecyclerView.OnScrollListener {
    public final DailyTaskFragment fragment;

    public TaskScrollListener(DailyTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof GridLayoutManager) || fragment.adapter == null) {
            return;
        }
        PaintingTaskBrief brief = fragment.adapter.getBrief(((GridLayoutManager) manager).findFirstVisibleItemPosition());
        // A null brief or null date keeps the previous visibleDate.
        if (brief != null && brief.getDate() != null) {
            fragment.visibleDate = brief.getDate();
        }
    }
}
