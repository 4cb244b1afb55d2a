/*
 * Drives a month pager as its pages change. During a scroll it sets the pager height by blending
 * two of the pager's stored heights. When a page is selected it turns the page index into a date,
 * pulls that date into the allowed range, stores it as the selection on the shared ItemLabeler,
 * sets the month title through the registered month listener, and redraws the page's
 * BaseMonthView. All selection state sits on the ItemLabeler reached through the pager's c field
 * and is changed in place, so the later steps of onPageSelected read what the earlier steps wrote.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.BaseMonthView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.MonthViewPager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class MonthPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MonthViewPager monthPager;

    public MonthPageChangeListener(MonthViewPager monthViewPager) {
        this.monthPager = monthViewPager;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        MonthViewPager monthViewPager = this.monthPager;
        // When calendarType is 0, scrolling never touches the layout height.
        if (monthViewPager.c.calendarType == 0) {
            return;
        }
        // blend the pager height between the neighbouring month heights while scrolling
        float fromPart;
        int toHeight;
        // When position is below the current item, the blend runs from e toward f; otherwise it
        // runs from f toward d. Example: e=600, f=500 and positionOffset 0.25 give 0.75*600 +
        // 0.25*500 = 575.
        if (position < monthViewPager.getCurrentItem()) {
            fromPart = (1.0f - positionOffset) * monthViewPager.e;
            toHeight = monthViewPager.f;
        } else {
            fromPart = (1.0f - positionOffset) * monthViewPager.f;
            toHeight = monthViewPager.d;
        }
        // The int cast truncates the blended height, so 574.9 becomes 574. At offset 0 the result
        // is the first height, and it nears the second as the offset nears 1.
        int height = (int) ((toHeight * positionOffset) + fromPart);
        ViewGroup.LayoutParams layoutParams = monthViewPager.getLayoutParams();
        layoutParams.height = height;
        monthViewPager.setLayoutParams(layoutParams);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        MonthViewPager monthViewPager = this.monthPager;
        ItemLabeler calendarLabeler = monthViewPager.c;
        CalendarDate calendarDate = new CalendarDate();
        // minYearMonth is 1-based, so page 0 is the minimum month and monthOffset counts months
        // from January of minYear. Example: minYearMonth 11 and position 3 give an offset of 13,
        // so the year is minYear + 1 and the month is 13 % 12 + 1 = 2.
        int monthOffset = (calendarLabeler.minYearMonth + position) - 1;
        int year = calendarLabeler.minYear + (monthOffset / 12);
        calendarDate.year = year;
        int month = (monthOffset % 12) + 1;
        calendarDate.month = month;
        // With a non-zero selectMode, the previously selected day is kept but capped at the
        // month's length, so 31 becomes 28 in a 28-day month. A missing selection or a day of 0
        // falls back to day 1, and so does selectMode 0.
        if (calendarLabeler.selectMode != 0) {
            int monthDays = CalendarUtil.getMonthDaysCount(year, month);
            CalendarDate selected = calendarLabeler.selectedDate;
            calendarDate.day = selected != null ? selected.day != 0 ? Math.min(selected.day, monthDays) : 1 : 1;
        } else {
            calendarDate.day = 1;
        }
        // A date outside the range is replaced by one end of the range. Both dates are set to noon
        // of their day on the same Calendar and compared. A date earlier than the minimum takes
        // getMinRangeDate, and any other out-of-range date takes getMaxRangeDate.
        if (!CalendarRange.isInRange(calendarDate, calendarLabeler)) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(calendarLabeler.minYear, calendarLabeler.minYearMonth - 1, calendarLabeler.minYearDay, 12, 0);
            long timeInMillis = calendar.getTimeInMillis();
            calendar.set(calendarDate.year, calendarDate.month - 1, calendarDate.day, 12, 0);
            calendarDate = calendar.getTimeInMillis() < timeInMillis ? calendarLabeler.getMinRangeDate() : calendarLabeler.getMaxRangeDate();
        }
        // Both flags are compared against currentDate before the date is used, because the
        // rangeMode 0 branch below reads isCurrentMonth.
        calendarDate.isCurrentMonth = calendarDate.year == calendarLabeler.currentDate.year && calendarDate.month == calendarLabeler.currentDate.month;
        boolean today = calendarDate.equals(calendarLabeler.currentDate);
        calendarDate.isToday = today;
        CalendarSelection.select(calendarDate);
        // Visibility 0 is View.VISIBLE, so only a shown pager writes the paged date straight into
        // selectedDate here.
        if (monthViewPager.getVisibility() == 0) {
            monthViewPager.c.getClass();
            ItemLabeler visibleLabeler = monthViewPager.c;
            CalendarDate previousSelected = visibleLabeler.selectedDate;
            visibleLabeler.selectedDate = calendarDate;
        }
        // The listener is cast to MonthChangeListener and its binding to
        // FragmentBibleDailyBinding, so any other implementation throws ClassCastException. The
        // title gets the full month name in the default locale, for example February for month 2
        // in English.
        MonthChangeListener2 monthListener = monthViewPager.c.monthChangeListener;
        if (monthListener != null) {
            int changedYear = calendarDate.year;
            int changedMonth = calendarDate.month;
            MonthChangeListener listener = (MonthChangeListener) monthListener;
            Calendar monthStart = Calendar.getInstance();
            monthStart.set(changedYear, changedMonth - 1, 1);
            TextView monthTitle = (TextView) ((FragmentBibleDailyBinding) listener.binding).tvMonth;
            long monthMillis = monthStart.getTimeInMillis();
            String monthName = new SimpleDateFormat("MMMM", Locale.getDefault()).format(Long.valueOf(monthMillis));
            Checks.checkNotNullExpressionValue(monthName, "format(...)");
            monthTitle.setText(monthName);
        }
        // When h is visible, the method calls n with the new year and month and returns, skipping
        // the range, selection and redraw steps below.
        if (monthViewPager.h.getVisibility() == 0) {
            monthViewPager.n(calendarDate.year, calendarDate.month);
            return;
        }
        // In rangeMode 0, rangeStart is chosen in order. A month other than the current one takes
        // the paged date. In the current month it takes createCurrentItem when today is in range
        // and selectMode is not 2. Failing that it takes the paged date if in range, then the
        // minimum if it lies before the paged date, and otherwise the maximum. selectedDate then
        // follows rangeStart.
        if (calendarLabeler.rangeMode == 0) {
            if (!calendarDate.isCurrentMonth) {
                calendarLabeler.rangeStart = calendarDate;
            } else if (CalendarRange.isInRange(calendarLabeler.currentDate, calendarLabeler) && calendarLabeler.selectMode != 2) {
                calendarLabeler.rangeStart = calendarLabeler.createCurrentItem();
            } else if (CalendarRange.isInRange(calendarDate, calendarLabeler)) {
                calendarLabeler.rangeStart = calendarDate;
            } else if (calendarLabeler.getMinRangeDate().isBefore(calendarDate)) {
                calendarLabeler.rangeStart = calendarLabeler.getMinRangeDate();
            } else {
                calendarLabeler.rangeStart = calendarLabeler.getMaxRangeDate();
            }
            calendarLabeler.selectedDate = calendarLabeler.rangeStart;
        } else {
            // In other range modes, selectedDate moves to rangeEnd when rangeEnd is set and
            // earlier than the selection. Otherwise it moves to rangeStart only when the paged
            // date lies before rangeStart.
            CalendarDate rangeEnd = calendarLabeler.rangeEnd;
            if (rangeEnd == null || !rangeEnd.isBefore(calendarLabeler.selectedDate)) {
                if (calendarDate.isBefore(calendarLabeler.rangeStart)) {
                    calendarLabeler.selectedDate = calendarLabeler.rangeStart;
                }
            } else {
                calendarLabeler.selectedDate = calendarLabeler.rangeEnd;
            }
        }
        calendarLabeler.applyLabelToSelected();
        if (!monthViewPager.j && calendarLabeler.rangeMode == 0) {
            monthViewPager.i.getClass();
            CalendarListener calendarListener = calendarLabeler.calendarListener;
        }
        // Each page view is tagged with its position. When no attached view has this tag, the
        // redraw is skipped. indexOf gives -1 when the selected date is not on the page, and then
        // g is not called.
        BaseMonthView baseMonthView = (BaseMonthView) monthViewPager.findViewWithTag(Integer.valueOf(position));
        if (baseMonthView != null) {
            int indexOf = baseMonthView.o.indexOf(calendarLabeler.selectedDate);
            if (calendarLabeler.rangeMode == 0) {
                baseMonthView.v = indexOf;
            }
            if (indexOf >= 0) {
                CalendarLayout calendarLayout = monthViewPager.g;
                if (calendarLayout != null) {
                    calendarLayout.g(indexOf);
                }
            }
            baseMonthView.invalidate();
        }
        monthViewPager.h.n(calendarLabeler.selectedDate);
        monthViewPager.n(calendarDate.year, calendarDate.month);
        monthViewPager.j = false;
    }
}
