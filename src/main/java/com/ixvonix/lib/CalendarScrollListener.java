/*
 * Keeps a calendar widget in step with a scrolling list of painting tasks. When the list comes to
 * rest, the listener finds the item that best represents the view and parses its year, month and
 * day strings. If all three are positive, it stores the task's parsed date in AppConfig and passes
 * the three numbers to the fragment's calendar view.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Date;

/**
 * Holds its owning fragment so that it can reach the fragment's binding and list adapter.
 */
public final class CalendarScrollListener extends RecyclerView.OnScrollListener {

    public final BibleDailyFragment owner;

    public CalendarScrollListener(BibleDailyFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Checks.checkParameterNotNull(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);

        // Only the idle state is handled, so the calendar changes once per fling and not on every
        // intermediate frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager
                    ? (LinearLayoutManager) layoutManager : null;
            if (linearLayoutManager == null) return;
            // If no item is completely visible, for example when one tall item overflows the
            // viewport, this returns NO_POSITION and the fallback below is used.
            int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

            if (position == RecyclerView.NO_POSITION) {
                BibleDailyFragment owner = this.owner;
                FragmentBibleDailyBinding binding = owner.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // The fallback measures the fragment's own list view, not the recyclerView
                // argument, and picks the child showing the most pixels.
                position = getFirstVisiblePosition((RecyclerView) binding.listView);
            }

            if (position != RecyclerView.NO_POSITION) {
                BibleDailyFragment owner = this.owner;
                // getOrNull yields null for an index outside the adapter's items, so a stale
                // position ends the handler quietly.
                PaintingTaskBrief taskBrief = (PaintingTaskBrief) ActivityCollections.getOrNull(position, owner.getListAdapter().items);
                if (taskBrief == null) return;
                String dateYear = taskBrief.getDateYear();
                Integer parsedYear = dateYear != null ? StringParsing.toIntOrNull(dateYear) : null;
                int year = parsedYear != null ? parsedYear.intValue() : 0;
                String dateMonth = taskBrief.getDateMonth();
                Integer parsedMonth = dateMonth != null ? StringParsing.toIntOrNull(dateMonth) : null;
                int month = parsedMonth != null ? parsedMonth.intValue() : 0;
                String dateDay = taskBrief.getDateDay();
                Integer parsedDay = dateDay != null ? StringParsing.toIntOrNull(dateDay) : null;
                int day = parsedDay != null ? parsedDay.intValue() : 0;
                // A missing or non-numeric part becomes 0. For example, a month string "xx" parses
                // to null, then 0, so the calendar is left unchanged.
                if (year <= 0 || month <= 0 || day <= 0) return;

                LazyValue lazy = AppConfig.lazyHolder;
                Date d = AppUtils.parseDate(taskBrief.getDate());
                // An unparseable date string stores 0 rather than leaving the previous selection.
                AppConfig.selectedDate = d != null ? d.getTime() : 0L;

                FragmentBibleDailyBinding binding = owner.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((CalendarView) binding.calendarView).b(year, month, day);
            }
        }
    }

    // Adapter position of the child with the largest visible height, or -1.
    private static final int getFirstVisiblePosition(RecyclerView recyclerView) {
        // Other layout managers get -1, which the caller treats like NO_POSITION.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return -1;
        }

        // The visible band excludes padding. For a height of 1000 with 20 padding at each end, the
        // band is 20 to 980.
        int parentTop = recyclerView.getPaddingTop();
        int parentBottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();

        int childCount = recyclerView.getChildCount();

        int vHeight = 0;
        int vPosition = -1;

        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            int childTop = child.getTop();
            int childBottom = child.getBottom();

            // This is the overlap of the child with the band. A child spanning -300 to 200 shows
            // 180 pixels in the band 20 to 980.
            int visibleHeight = Math.min(childBottom, parentBottom) - Math.max(childTop, parentTop);

            // Strict comparison means ties keep the earlier child. A child with zero or negative
            // overlap is never chosen, so if no child overlaps, the result stays -1.
            if (visibleHeight > vHeight) {
                vHeight = visibleHeight;
                vPosition = recyclerView.getChildAdapterPosition(child);
            }
        }
        return vPosition;
    }
}
