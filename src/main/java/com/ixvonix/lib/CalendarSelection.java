package com.ixvonix.lib;

import java.util.Calendar;

/** Fills a calendar day's derived fields (its day of the week) before it is shown or selected. */
public final class CalendarSelection {
    private CalendarSelection() {
    }

    public static void fill(CalendarDate date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTimeInMillis());
        date.week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static void select(CalendarDate date) {
        fill(date);
    }
}
