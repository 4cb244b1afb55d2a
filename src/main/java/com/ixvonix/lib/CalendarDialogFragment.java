package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The Daily page's calendar: a month calendar on selectedDate ("yyyy-MM-dd", today when unset)
 * up to today; the day picked goes to listener as "yyyy-MM-dd" and the dialog closes.
 */
public final class CalendarDialogFragment extends DialogFragment {
    /** A calendar dialog is on screen. */
    public static boolean isShowing;

    public String selectedDate;
    public Callback1 listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        CalendarView calendar = new CalendarView(requireContext());
        calendar.setMaxDate(System.currentTimeMillis());
        if (selectedDate != null) {
            try {
                calendar.setDate(format.parse(selectedDate).getTime());
            } catch (ParseException ignored) {
                // An unreadable date keeps today.
            }
        }
        calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar day = Calendar.getInstance();
            day.set(year, month, dayOfMonth);
            selectedDate = format.format(day.getTime());
            if (listener != null) {
                listener.invoke(selectedDate);
            }
            dismissAllowingStateLoss();
        });
        return new AlertDialog.Builder(requireContext()).setView(calendar).create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isShowing = false;
    }
}
