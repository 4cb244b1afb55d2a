package com.ixvonix.lib;

/**
 * The calendar's selectable range.
 */
public final class CalendarRange {

    private CalendarRange() {
    }

    /**
     * Whether date lies within the calendar's selectable range, bounds included. An unset bound
     * (year 0) does not limit that side.
     */
    public static boolean isInRange(CalendarDate date, ItemLabeler labeler) {
        if (labeler.minYear > 0) {
            CalendarDate first = new CalendarDate();
            first.year = labeler.minYear;
            first.month = labeler.minYearMonth;
            first.day = labeler.minYearDay;
            if (date.compareTo(first) < 0) {
                return false;
            }
        }
        if (labeler.maxYear > 0) {
            CalendarDate last = new CalendarDate();
            last.year = labeler.maxYear;
            last.month = labeler.maxYearMonth;
            last.day = labeler.maxYearDay;
            if (date.compareTo(last) > 0) {
                return false;
            }
        }
        return true;
    }
}
