package com.ixvonix.lib;

/** Told the day selected when the calendar's week or month pager settles on a page. */
public interface OnMonthSelectListener {
    default void onWeekPagerSelect(CalendarDate date, boolean isClick) {
    }

    default void onMonthPagerSelect(CalendarDate date, boolean isClick) {
    }
}
