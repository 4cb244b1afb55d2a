package com.ixvonix.lib;

/** Told the year and month (1-12) the Daily page's calendar moved to. */
public interface MonthChangeListener2 {
    default void onMonthChange(int year, int month) {
    }
}
