package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.ixvonix.lib.ItemLabeler;

/**
 * Stand-in for the calendar library's month pager (com.haibin:calendarview is not served here).
 * CalendarView draws the month itself, so this pager stays gone; rebuilding it (m) makes the
 * calendar take the range written into its state. The fields are the library's: a and j update
 * flags, c the calendar state, g the enclosing CalendarLayout (none here).
 */
public class MonthViewPager extends ViewPager {
    public boolean a;
    public boolean j;
    public final ItemLabeler c;
    public CalendarLayout g;
    private final CalendarView calendarView;

    public MonthViewPager(Context context, CalendarView calendarView) {
        super(context);
        this.calendarView = calendarView;
        this.c = calendarView.a;
    }

    public void m() {
        calendarView.applyStateRange();
    }

    /** Tells the month's views that the selection may have changed (nothing to do here). */
    public void o() {
    }

    /** The library's month heights (current, previous, next month), its week pager and its parent view. */
    public int d;
    public int e;
    public int f;
    public WeekViewPager h;
    public Object i;

    /** Moves to the month (1-12) of year (the library's page change): the calendar shows that month. */
    public void n(int year, int month) {
        calendarView.showMonthOf(year, month);
    }
}
