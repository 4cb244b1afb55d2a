package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.ixvonix.lib.CalendarDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the calendar library's week row (com.haibin:calendarview is not served here), with
 * the obfuscated member names the app's subclass (SimpleWeekView) uses: one row of seven days
 * drawn through the hooks f (prepare paints once sized), g (a selected day's mark), h (a day's
 * scheme mark) and i (a day's number); a tap selects a day and tells the CalendarView.
 * Paints: b scheme text, c disabled/other-month text, h selected mark, j selected text, k text;
 * p row height, q cell width, r text baseline.
 */
public abstract class WeekView extends View {
    public final Paint b = textPaint(0xFF333333);
    public final Paint c = textPaint(0xFFBBBBBB);
    public final Paint h = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint j = textPaint(Color.WHITE);
    public final Paint k = textPaint(0xFF333333);
    public int p;
    public int q;
    public int r;
    public final List<CalendarDate> days = new ArrayList<>();
    CalendarView calendarView;
    private boolean prepared;

    public WeekView(Context context) {
        super(context);
        h.setColor(0xFF9A6A6A);
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(36);
        return paint;
    }

    /** Prepares the paints once the row has its size. */
    public abstract void f();

    /** Draws the mark of the selected day whose cell starts at x. */
    public abstract void g(Canvas canvas, CalendarDate calendar, int x);

    /** Draws a day's scheme mark; true when it drew one. */
    public abstract boolean h(Canvas canvas, int x);

    /** Draws a day's number. */
    public abstract void i(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected);

    /** Shows these seven days. */
    public void setDays(List<CalendarDate> week) {
        days.clear();
        days.addAll(week);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, Math.max(width / 7, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        q = getWidth() / 7;
        p = getHeight();
        Paint.FontMetrics metrics = k.getFontMetrics();
        r = (int) (p / 2f - (metrics.ascent + metrics.descent) / 2f);
        if (!prepared && q > 0) {
            f();
            prepared = true;
        }
        CalendarDate selected = calendarView != null ? calendarView.getSelectedCalendar() : null;
        for (int index = 0; index < days.size(); index++) {
            CalendarDate day = days.get(index);
            int x = index * q;
            boolean isSelected = day.equals(selected);
            if (isSelected) {
                g(canvas, day, x);
            }
            boolean hasScheme = day.label != null && !day.label.isEmpty() && h(canvas, x);
            i(canvas, day, x, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && q > 0 && calendarView != null) {
            int index = (int) (event.getX() / q);
            if (index >= 0 && index < days.size()) {
                calendarView.select(days.get(index), true);
            }
        }
        return true;
    }
}
