package com.ixvonix.lib;

import java.util.Calendar;

/**
 * One day cell of the calendar view: date holds year, month (1-12) and day of month; dayType says
 * whether the day belongs to the shown month (1) or to the month before or after.
 */
public class CalendarDay {
    public int[] date;
    public int dayType;

    public CalendarDay(int[] date, int dayType) {
        this.date = date;
        this.dayType = dayType;
    }

    /** Midnight (local time) of this day in millis. */
    public long getTimeMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date[0], date[1] - 1, date[2]);
        return calendar.getTimeInMillis();
    }
}
