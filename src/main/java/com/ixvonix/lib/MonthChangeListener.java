package com.ixvonix.lib;

import android.widget.TextView;

import java.util.Calendar;

/**
 * The Bible daily page's calendar paging (kind 13): the month title (tvMonth) shows the full name
 * of the month the calendar moved to.
 */
public final class MonthChangeListener implements MonthChangeListener2 {
    public final FragmentBibleDailyBinding binding;
    public final int kind;

    public MonthChangeListener(FragmentBibleDailyBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onMonthChange(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        ((TextView) binding.tvMonth).setText(AppUtils.formatDate(calendar.getTimeInMillis(), "MMMM"));
    }
}
