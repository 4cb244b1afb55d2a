package com.ixvonix.lib;

import kotlin.Unit;

/** The day picked in the Daily page's calendar: the grid scrolls to that day's painting. */
public final class CalendarDateListener implements Callback1 {
    public final DailyTaskFragment fragment;

    public CalendarDateListener(DailyTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object date) {
        fragment.scrollToDate((String) date);
        return Unit.INSTANCE;
    }
}
