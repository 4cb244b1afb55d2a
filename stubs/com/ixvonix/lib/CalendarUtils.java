package com.ixvonix.lib;

/**
 * Stand-in for the bundled calendar widget library's utilities (the library is not served here), as
 * the app's merged code names them.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** Whether day lies outside the range the calendar lets the user pick; the stand-in has no range. */
    public static boolean isDisabled(CalendarDay day) {
        return false;
    }
}
