package com.ixvonix.lib;

/**
 * Stand-in for the bundled calendar widget library's single-choice listener (the library is not
 * served here), as the app's merged code names it: told the day the user picked.
 */
public interface DaySelectListener {
    void onDaySelected(CalendarDay day);
}
