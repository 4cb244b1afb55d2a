package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

import com.ixvonix.lib.CalendarDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the calendar library's month page (com.haibin:calendarview is not served here):
 * o is the page's days, setSelectedCalendar marks one of them.
 */
public class BaseMonthView extends View {
    public final List<CalendarDate> o = new ArrayList<>();
    public CalendarDate selected;

    public BaseMonthView(Context context) {
        super(context);
    }

    public void setSelectedCalendar(CalendarDate date) {
        selected = date;
        invalidate();
    }

    /** The index of the selected day in o (-1 for none). */
    public int v = -1;
}
