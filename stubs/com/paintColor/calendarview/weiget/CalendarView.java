package com.paintColor.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.ixvonix.lib.DaySelectListener;

/**
 * Stand-in for the month-paged calendar widget library the app bundles (not served here): a
 * ViewPager of month pages, with the members the app's merged code uses. It pages and remembers the
 * last clicked day; drawing the months is the library's and is not done here.
 */
public class CalendarView extends ViewPager {
    /** The page (month) shown now. */
    public int currentPosition;
    /** How many month pages there are. */
    public int pageCount;
    private int lastClickDay;
    private DaySelectListener singleChooseListener;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DaySelectListener getSingleChooseListener() {
        return singleChooseListener;
    }

    public void setOnSingleChooseListener(DaySelectListener listener) {
        this.singleChooseListener = listener;
    }

    public void setLastClickDay(int day) {
        this.lastClickDay = day;
    }

    public int getLastClickDay() {
        return lastClickDay;
    }
}
