package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvonix.lib.CalendarDate;
import com.ixvonix.lib.CalendarListener;
import com.ixvonix.lib.ItemLabeler;
import com.ixvonix.lib.MonthChangeListener2;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the calendar library's month calendar (com.haibin:calendarview is not served here):
 * a month title over six week rows (WeekView, of the class given to setWeekView), paged month by
 * month within the range set by setRange; a tapped day inside the range becomes the selected day
 * and goes to the CalendarListener. a is its state (ItemLabeler), c the week pager of the library,
 * which this stand-in has none of (always gone).
 */
public class CalendarView extends LinearLayout {
    public final ItemLabeler a = new ItemLabeler();
    public final WeekViewPager c;
    /** The library's month and year pagers: this stand-in shows neither (always gone). */
    public final MonthViewPager b;
    public final YearViewPager e;
    public final TextView title;
    public final List<WeekView> rows = new ArrayList<>();
    public CalendarListener calendarListener;
    public MonthChangeListener2 monthChangeListener;
    private Class<? extends WeekView> weekViewClass = PlainWeekView.class;
    private CalendarDate selected;
    private CalendarDate min;
    private CalendarDate max;
    private int shownYear;
    private int shownMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(title);
        c = new WeekViewPager(context, a);
        c.setVisibility(GONE);
        addView(c);
        b = new MonthViewPager(context, this);
        b.setVisibility(GONE);
        e = new YearViewPager(context, a);
        e.setVisibility(GONE);
        Calendar today = Calendar.getInstance();
        selected = date(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        showMonth(selected.year, selected.month);
    }

    private static CalendarDate date(int year, int month, int day) {
        CalendarDate date = new CalendarDate();
        date.year = year;
        date.month = month;
        date.day = day;
        return date;
    }

    /** The class of the week rows (the app's SimpleWeekView). */
    public void setWeekView(Class<? extends WeekView> type) {
        weekViewClass = type;
        for (WeekView row : rows) {
            removeView(row);
        }
        rows.clear();
        showMonth(shownYear, shownMonth);
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = date(minYear, minMonth, minDay);
        max = date(maxYear, maxMonth, maxDay);
        showMonth(shownYear, shownMonth);
    }

    /** Whether the day is inside the range (any day without a range). */
    public boolean a(CalendarDate day) {
        long time = day.getTimeInMillis();
        return (min == null || time >= min.getTimeInMillis()) && (max == null || time <= max.getTimeInMillis());
    }

    public CalendarDate getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return shownYear;
    }

    public int getCurMonth() {
        return shownMonth;
    }

    /** Scrolls to the day's month and selects it (b is the library's name for it). */
    public void b(int year, int month, int day) {
        scrollToCalendar(year, month, day);
    }

    public void scrollToCalendar(int year, int month, int day) {
        CalendarDate target = date(year, month, day);
        if (a(target)) {
            selected = target;
            showMonth(year, month);
        }
    }

    public void scrollToNext() {
        int year = shownMonth == 12 ? shownYear + 1 : shownYear;
        int month = shownMonth == 12 ? 1 : shownMonth + 1;
        if (max == null || year * 12 + month <= max.year * 12 + max.month) {
            showMonth(year, month);
        }
    }

    public void scrollToPre() {
        int year = shownMonth == 1 ? shownYear - 1 : shownYear;
        int month = shownMonth == 1 ? 12 : shownMonth - 1;
        if (min == null || year * 12 + month >= min.year * 12 + min.month) {
            showMonth(year, month);
        }
    }

    void select(CalendarDate day, boolean isClick) {
        if (!a(day)) {
            return;
        }
        selected = day;
        for (WeekView row : rows) {
            row.invalidate();
        }
        if (calendarListener != null) {
            calendarListener.onCalendarSelect(day, isClick);
        }
    }

    private void showMonth(int year, int month) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(first.getTime()));
        // Rows start on Sunday: the first row begins with the Sunday on or before the 1st.
        Calendar cursor = (Calendar) first.clone();
        cursor.add(Calendar.DAY_OF_MONTH, -(first.get(Calendar.DAY_OF_WEEK) - 1));
        for (int row = 0; row < 6; row++) {
            List<CalendarDate> week = new ArrayList<>();
            for (int column = 0; column < 7; column++) {
                CalendarDate day = date(cursor.get(Calendar.YEAR), cursor.get(Calendar.MONTH) + 1,
                        cursor.get(Calendar.DAY_OF_MONTH));
                day.isCurrentMonth = day.month == month;
                a.applyLabel(day);
                week.add(day);
                cursor.add(Calendar.DAY_OF_MONTH, 1);
            }
            rowAt(row).setDays(week);
        }
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private WeekView rowAt(int index) {
        while (rows.size() <= index) {
            WeekView row;
            try {
                Constructor<? extends WeekView> constructor = weekViewClass.getConstructor(Context.class);
                row = constructor.newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                row = new PlainWeekView(getContext());
            }
            row.calendarView = this;
            rows.add(row);
            addView(row);
        }
        return rows.get(index);
    }

    /** The rows' default look: the day numbers, a filled circle under the selected day. */
    public static class PlainWeekView extends WeekView {
        public PlainWeekView(Context context) {
            super(context);
        }

        @Override
        public void f() {
        }

        @Override
        public void g(Canvas canvas, CalendarDate calendar, int x) {
            canvas.drawCircle(x + q / 2f, p / 2f, Math.min(p, q) / 2.5f, h);
        }

        @Override
        public boolean h(Canvas canvas, int x) {
            return false;
        }

        @Override
        public void i(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.day), x + q / 2f, r,
                    isSelected ? j : calendar.isCurrentMonth ? k : c);
        }
    }

    public void setOnCalendarSelectListener(CalendarListener listener) {
        calendarListener = listener;
    }

    public void setOnMonthChangeListener(MonthChangeListener2 listener) {
        monthChangeListener = listener;
    }

    /** Draws the days again (the library's update), e.g. after the marked days changed. */
    public void c() {
        for (WeekView row : rows) {
            row.invalidate();
        }
    }

    /**
     * Takes the range the app wrote into the state (a: minYear ... maxYearDay), as the library's
     * month pager does when told to rebuild (MonthViewPager.m).
     */
    void applyStateRange() {
        if (a.minYear > 0 && a.maxYear > 0) {
            setRange(a.minYear, a.minYearMonth, a.minYearDay, a.maxYear, a.maxYearMonth, a.maxYearDay);
        }
    }

    /** Shows the month (1-12) of year without changing the selected day. */
    void showMonthOf(int year, int month) {
        showMonth(year, month);
    }
}
