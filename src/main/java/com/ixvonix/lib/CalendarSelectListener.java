/*
 * Turns the tapped day into a date string and compares it with the date of each brief in the
 * fragment's list adapter, in list order. The list scrolls to the first brief that matches.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * The Bible daily page's calendar taps (kind 17): the list scrolls to the first painting of the
 * tapped day ("yyyy-MM-dd"); nothing moves when no painting has that date.
 */
public final class CalendarSelectListener implements CalendarListener {
    public final BibleDailyFragment fragment;
    public final int kind;

    public CalendarSelectListener(BibleDailyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCalendarSelect(CalendarDate date, boolean isClick) {
        FragmentBibleDailyBinding binding = fragment.binding;
        // Selections that are not taps, and a fragment whose binding is null, end here without
        // touching the list.
        if (!isClick || binding == null) {
            return;
        }
        String day = AppUtils.formatDateOrDefault(2, date.getTimeInMillis(), null);
        List items = fragment.getListAdapter().items;
        // The search runs from the top, so when several paintings share the day the earliest index
        // wins. An empty list leaves the view where it is.
        for (int i = 0; i < items.size(); i++) {
            if (day.equals(((PaintingTaskBrief) items.get(i)).getDate())) {
                RecyclerView list = (RecyclerView) binding.recyclerView;
                // With a linear layout manager, offset 0 pins the matched row to the top edge.
                // Other layout managers only bring the row into view.
                if (list.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                } else {
                    list.scrollToPosition(i);
                }
                return;
            }
        }
    }
}
