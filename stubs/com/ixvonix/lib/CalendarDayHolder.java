package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the bundled calendar widget library's month page (the library is not served here),
 * as the app's merged code names it: its attributes, the day view clicked last, and marking a day
 * view selected (1) or not (0) through its activated state.
 */
public class CalendarDayHolder extends FrameLayout {
    public CalendarConfig config = new CalendarConfig();
    public View lastView;

    public CalendarDayHolder(Context context) {
        super(context);
    }

    public void updateSelection(CalendarDay day, View dayView, int state, boolean redraw) {
        dayView.setActivated(state == 1);
        if (redraw) {
            dayView.invalidate();
        }
    }
}
