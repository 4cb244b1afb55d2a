package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

import com.ixvonix.lib.CalendarDate;
import com.ixvonix.lib.ItemLabeler;

/**
 * Stand-in for the calendar library's week pager (com.haibin:calendarview is not served here):
 * CalendarView shows no week pager (always gone), so rebuilding (m) and moving (n) do nothing.
 * The fields are the library's: a and e its update flags, c the calendar state, d its layout.
 */
public class WeekViewPager extends View {
    public boolean a;
    public boolean e;
    public final ItemLabeler c;
    public CalendarLayout d;

    public WeekViewPager(Context context, ItemLabeler state) {
        super(context);
        this.c = state;
    }

    public void m() {
    }

    public void n(CalendarDate date) {
    }
}
