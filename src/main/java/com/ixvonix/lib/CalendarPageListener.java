/*
 * Page-change listener bound to one CalendarView. It ignores scroll and scroll-state events, and
 * on page selection it only reads a visibility value on the calendar.
 */
package com.ixvonix.lib;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarView;

/**
 * Listens for page selection events in a ViewPager component of the CalendarView.
 */
public final class CalendarPageListener implements ViewPager.OnPageChangeListener {
    public final CalendarView calendar;

    public CalendarPageListener(CalendarView calendar) {
        this.calendar = calendar;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        CalendarView calendar = this.calendar;
        // Visibility 0 is View.VISIBLE. In that case the method returns at once, and in any other
        // case it also ends without further work.
        if (calendar.c.getVisibility() == 0) {
            return;
        }
    }
}
