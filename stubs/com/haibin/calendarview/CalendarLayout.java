package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the calendar library's expandable calendar container (com.haibin:calendarview is
 * not served here): a vertical layout around the calendar and its content. g and h (the library's
 * moves to the selected row and week) do nothing, as this stand-in never collapses.
 */
public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void g(int selectedIndex) {
    }

    public void h(int weekPosition) {
    }
}
