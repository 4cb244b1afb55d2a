package com.ixvonix.lib;

import java.util.Calendar;

/**
 * The daily calendar's paging state: the year and month (0-11) of the page shown, and the calendar of
 * today that the pages may not pass.
 */
public final class CalendarState {
    public int pageYear;
    public int pageMonth;
    public final Calendar calendar;

    public CalendarState(Calendar calendar) {
        this.calendar = calendar;
        this.pageYear = calendar.get(Calendar.YEAR);
        this.pageMonth = calendar.get(Calendar.MONTH);
    }
}
