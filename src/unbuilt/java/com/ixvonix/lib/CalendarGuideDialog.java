package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/** The Daily calendar's guide dialog: a day picked there scrolls the Daily list (listener's target is the DailyTaskFragment). */
public class CalendarGuideDialog extends DialogFragment {
    public EventDispatcher listener;
}
