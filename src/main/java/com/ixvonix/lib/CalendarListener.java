package com.ixvonix.lib;

/** Told the day tapped in the Daily page's calendar. */
public interface CalendarListener {
    default void onCalendarSelect(CalendarDate date, boolean isClick) {
    }
}
