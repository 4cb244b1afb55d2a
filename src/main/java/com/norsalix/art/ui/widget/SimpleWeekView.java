/*
 * Draws one week row of a calendar as day numbers with circles around them, on top of the calendar
 * library's WeekView. f sets up shared state once: the circle radius, stroke widths, colors, a
 * scaled today bitmap, and one text size and typeface on four inherited paints. i draws each day
 * at horizontal offset x and picks one of four looks from the server time, the configured today
 * time and the set of marked dates; g draws only a circle. Both g and i read the fields f fills,
 * so f must run before either draws.
 */
package com.norsalix.art.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.haibin.calendarview.WeekView;
import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.AppUtils;
import com.ixvonix.lib.CalendarDate;
import com.ixvonix.lib.DisplayUtils;
import com.ixvonix.lib.DrawableIds;
import com.ixvonix.lib.FontIds;

import java.util.Calendar;

public class SimpleWeekView extends WeekView {

    public final Paint strokePaint = new Paint();
    public final Paint disabledPaint = new Paint();
    public final Paint bitmapPaint = new Paint();
    public int circleRadius;
    public Bitmap todayIcon;

    public SimpleWeekView(Context context) {
        super(context);
    }

    @Override
    public final void f() {
        // Integer arithmetic divides the smaller of q and p by 5 before doubling, so with q = 100
        // and p = 90 the radius is 90 / 5 * 2 = 36 px.
        circleRadius = Math.min(q, p) / 5 * 2;
        float lineWidth = DisplayUtils.dpToPx(1.3f);

        Paint hPaint = this.h;
        hPaint.setStyle(Paint.Style.STROKE);
        hPaint.setStrokeWidth(lineWidth);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(lineWidth);
        strokePaint.setColor(Color.parseColor("#9A6A6A"));

        disabledPaint.setStyle(Paint.Style.STROKE);
        disabledPaint.setStrokeWidth(lineWidth);
        // Copies the color c holds at this moment; a later change to c does not reach
        // disabledPaint.
        disabledPaint.setColor(this.c.getColor());

        bitmapPaint.setAntiAlias(true);

        Bitmap bit = BitmapFactory.decodeResource(getContext().getResources(), DrawableIds.img_calendar_today);
        int size = (int) DisplayUtils.dpToPx(30);
        // The decoded bitmap is scaled with filtering to a 30 dp square; i reads its width and
        // height to place it in the cell.
        todayIcon = Bitmap.createScaledBitmap(bit, size, size, true);

        float textSize = DisplayUtils.dpToPx(13);
        Typeface typeface = ResourcesCompat.getFont(getContext(), FontIds.minion_pro_regular);
        Paint textPaint = k;
        textPaint.setTextSize(textSize);
        Paint lunarTextPaint = j;
        lunarTextPaint.setTextSize(textSize);
        Paint schemeTextPaint = this.b;
        schemeTextPaint.setTextSize(textSize);
        Paint currentDayTextPaint = this.c;
        currentDayTextPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        lunarTextPaint.setTypeface(typeface);
        schemeTextPaint.setTypeface(typeface);
        currentDayTextPaint.setTypeface(typeface);
    }

    @Override
    public final void g(Canvas canvas, CalendarDate calendar, int x) {
        // The circle sits at p / 2, which is 2 dp higher than the circles i draws at p / 2 plus 2
        // dp.
        canvas.drawCircle(x + q / 2, p / 2, circleRadius, h);
    }

    @Override
    public final boolean h(Canvas canvas, int x) {
        return false;
    }

    @Override
    public final void i(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected) {
        final float textY = r;
        final int cx = x + q / 2;
        final int cy = p / 2 + (int) DisplayUtils.dpToPx(2);

        // 86,400,000 ms is one day, and the bound below is the last millisecond of the epoch day,
        // counted from midnight UTC, that holds the server time: with a server time of 129,600,000
        // ms, 129,600,000 / 86,400,000 = 1, so days up to 2 * 86,400,000 - 1 = 172,799,999 ms take
        // the first branch.
        final long dayMs = 86400000L;
        long currentTimeMs = AppUtils.getServerTimeMillis();
        // days after the end of the current day are drawn as disabled
        if (calendar.getTimeInMillis() <= (currentTimeMs / dayMs + 1) * dayMs - 1) {
            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.setTimeInMillis(AppConfig.todayTime);
            Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.setTimeInMillis(calendar.getTimeInMillis());
            // Today is matched on year and day-of-year in the device's default time zone against
            // AppConfig.todayTime, not against the server time used for the bound.
            boolean isToday = todayCalendar.get(Calendar.YEAR) == dayCalendar.get(Calendar.YEAR)
                    && todayCalendar.get(Calendar.DAY_OF_YEAR) == dayCalendar.get(Calendar.DAY_OF_YEAR);
            Paint textPaint;
            int icon_size;
            if(isToday) {
                textPaint = b;
                canvas.drawText(String.valueOf(calendar.day), cx, textY, textPaint);
                // The bitmap is skipped when it was never built or has been recycled, and the day
                // number is still drawn.
                if(todayIcon != null && !todayIcon.isRecycled()) {
                    icon_size = p-todayIcon.getHeight();
                    canvas.drawBitmap(todayIcon, x + (q - todayIcon.getWidth()) / 2.0f, icon_size/2.f + DisplayUtils.dpToPx(2), bitmapPaint);
                }
            } else {
                // Marked dates are looked up as "yyyy-MM-dd" strings, so the set must hold dates
                // in that exact format; a null set sends every past day other than today to the
                // strokePaint branch.
                if(AppConfig.markedDates != null && AppConfig.markedDates.contains(AppUtils.formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd"))){
                    canvas.drawCircle(cx, cy, circleRadius, h);
                    textPaint = j;
                    canvas.drawText(String.valueOf(calendar.day), cx, textY, textPaint);
                } else{
                    canvas.drawCircle(cx, cy, circleRadius, strokePaint);
                    textPaint = b;
                    canvas.drawText(String.valueOf(calendar.day), cx, textY, textPaint);
                }
            }
        } else {
            canvas.drawCircle(cx, cy, circleRadius, disabledPaint);
            canvas.drawText(String.valueOf(calendar.day), cx, textY, c);
        }
    }
}
