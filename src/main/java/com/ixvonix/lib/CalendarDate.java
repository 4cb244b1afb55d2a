package com.ixvonix.lib;

import java.util.Calendar;

/**
 * One day of the Daily page's calendar (the calendar view's day, under the name the code uses):
 * year, month (1-12) and day, its label (scheme text) and its state in the shown month.
 * toString is "yyyyMMdd", the key of ItemLabeler's labels.
 */
public final class CalendarDate {
    public int year;
    public int month;
    public int day;
    /** Day of the week, 0 for Sunday (CalendarSelection fills it). */
    public int week;
    public String label = "";
    public boolean isCurrent;
    public boolean isCurrentMonth;
    public boolean isToday;

    /** Noon of the day in the device's time zone. */
    public long getTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 12, 0);
        return calendar.getTimeInMillis();
    }

    public long getTimeMillis() {
        return getTimeInMillis();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CalendarDate)) {
            return false;
        }
        CalendarDate date = (CalendarDate) other;
        return year == date.year && month == date.month && day == date.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    /** The day as "yyyy-MM-dd", as the paintings' dates are written. */
    public String getDate() {
        return String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /** Earlier days first: by year, then month, then day. */
    public int compareTo(CalendarDate other) {
        if (year != other.year) {
            return Integer.compare(year, other.year);
        }
        if (month != other.month) {
            return Integer.compare(month, other.month);
        }
        return Integer.compare(day, other.day);
    }

    /** Whether this day comes before other. */
    public boolean isBefore(CalendarDate other) {
        return compareTo(other) < 0;
    }
}
