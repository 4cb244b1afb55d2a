package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The Daily calendar's guide dialog: a month calendar up to today; the day tapped scrolls the
 * Daily list to its painting (listener's target is the DailyTaskFragment), which closes the
 * fragment's calendar dialog when a painting of that day is found.
 */
public class CalendarGuideDialog extends DialogFragment {
    public EventDispatcher listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CalendarView calendar = new CalendarView(requireContext());
        calendar.setMaxDate(System.currentTimeMillis());
        calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            CalendarDate date = new CalendarDate();
            date.year = year;
            date.month = month + 1;
            date.day = dayOfMonth;
            new BadgeCompletion(this, 0).onCalendarGuideClick(date);
        });
        return new AlertDialog.Builder(requireContext()).setView(calendar).create();
    }
}
