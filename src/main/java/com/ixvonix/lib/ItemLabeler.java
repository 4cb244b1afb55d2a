/*
 * Holds a calendar's settings and day state, and attaches labels to CalendarDate days. Labels come
 * from labelMap, looked up by each day's toString(), and defaultLabel fills in when the matching
 * entry's label is empty; the three labeling methods differ in what they do to a day that has no
 * entry. The create methods build new CalendarDate objects from stored year, month and day fields,
 * mark whether each is the selected day, and pass it to CalendarSelection.fill. createDefaultDate
 * and the range getters derive days from the min and max fields, and createDefaultDate treats a
 * zero year as an unset bound.
 */
package com.ixvonix.lib;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ItemLabeler {
    /**
     * Keyed by a day's toString(), so keys must use the same format; a value's label, when not
     * empty, is what the day shows.
     */
    public Map labelMap;
    public CalendarListener calendarListener;
    public MonthChangeListener2 monthChangeListener;
    public OnMonthSelectListener monthSelectListener;
    public CalendarDate selectedItem;
    public int extraA;
    public int extraB;
    public HashMap labelCache;
    public CalendarDate itemU;
    public CalendarDate itemV;
    public CalendarDate targetItem;
    public CalendarDate otherItem;
    public int attrA;
    public int attrB;
    public int extraC;
    public int extraD;
    public int extraE;
    public int extraF;
    public int extraG;
    public int extraH;
    public int extraI;
    public int extraJ;
    public int extraK;
    public int extraL;
    public int extraM;
    public int extraN;
    public int extraO;
    public int extraP;
    public int extraW;
    public int extraX;
    public int extraY;
    public int extraZ;
    public int attrC;
    public int attrD;
    public int attrE;
    public int attrF;
    public int attrG;
    public int attrH;
    public int attrI;
    public int attrJ;
    public int attrK;
    public int attrL;
    public int attrM;
    public int attrN;
    public int attrO;
    public int attrP;
    public int attrQ;
    public int attrR;
    public int attrS;
    public int attrT;
    public int attrU;
    public int attrV;
    public int attrW;
    public int attrX;
    public int attrY;
    public int attrZ;
    public int attrA0;
    public int attrB0;
    public int attrC0;
    public Class classQ;
    public Class classR;
    public Class classT;
    public Class classU;
    public String stringS;
    public int attrD0;
    public int attrE0;
    public boolean flagF0;
    public int attrG0;
    public boolean flagI0;
    public boolean flagJ0;
    public boolean flagK0;
    public int attrL0;
    public int attrT0;
    public int attrW0;
    public int attrX0;
    public String defaultLabel;

    /**
     * Labels every day in items: a day with an entry takes that entry's label, a day without one
     * is cleared to the empty string, and nothing changes when the map is null or empty.
     */
    public final void applyLabels(ArrayList items) {
        if (this.labelMap == null || this.labelMap.size() == 0) {
            return;
        }
        Iterator it = items.iterator();
        while (it.hasNext()) {
            CalendarDate itemDate = (CalendarDate) it.next();
            if (this.labelMap.containsKey(itemDate.toString())) {
                CalendarDate labelDate = (CalendarDate) this.labelMap.get(itemDate.toString());
                // A key mapped to null leaves the day's current label as it is.
                if (labelDate == null) {
                    continue;
                }
                itemDate.label = TextUtils.isEmpty(labelDate.label) ? this.defaultLabel : labelDate.label;
            } else {
                itemDate.label = "";
            }
        }
    }

    /**
     * selectedItem must be set; the copy always counts as current, so no comparison is needed.
     */
    public final CalendarDate createCurrentItem() {
        CalendarDate item = new CalendarDate();
        item.year = this.selectedItem.year;
        item.month = this.selectedItem.month;
        item.day = this.selectedItem.day;
        item.isCurrent = true;
        CalendarSelection.fill(item);
        return item;
    }

    /**
     * Reads the date from extraX, extraZ and attrB0; createWItem below reads extraW, extraY and
     * attrA0 in the same way.
     */
    public final CalendarDate createXItem() {
        CalendarDate item = new CalendarDate();
        item.year = this.extraX;
        item.month = this.extraZ;
        item.day = this.attrB0;
        // isCurrent follows CalendarDate.equals against selectedItem, so it is true only when that
        // comparison matches this date.
        item.isCurrent = item.equals(this.selectedItem);
        CalendarSelection.fill(item);
        return item;
    }

    public final CalendarDate createWItem() {
        CalendarDate item = new CalendarDate();
        item.year = this.extraW;
        item.month = this.extraY;
        item.day = this.attrA0;
        item.isCurrent = item.equals(this.selectedItem);
        CalendarSelection.fill(item);
        return item;
    }

    /**
     * Unlike applyLabels, a day without an entry keeps its label instead of being cleared.
     */
    public final void applyLabel(CalendarDate item) {
        if (this.labelMap == null || this.labelMap.size() == 0) {
            return;
        }
        String key = item.toString();
        if (!this.labelMap.containsKey(key)) {
            return;
        }
        CalendarDate labelDate = (CalendarDate) this.labelMap.get(key);
        String fallback = this.defaultLabel;
        if (labelDate != null) {
            item.label = TextUtils.isEmpty(labelDate.label) ? fallback : labelDate.label;
        }
    }

    /**
     * targetItem must be non-null: a null or empty map clears its label, and a key missing from
     * the map leaves it alone.
     */
    public final void applyLabelToSelected() {
        if (this.labelMap == null || this.labelMap.size() <= 0) {
            this.targetItem.label = "";
            return;
        }
        String key = this.targetItem.toString();
        if (!this.labelMap.containsKey(key)) {
            return;
        }
        CalendarDate labelDate = (CalendarDate) this.labelMap.get(key);
        CalendarDate target = this.targetItem;
        String fallback = this.defaultLabel;
        target.getClass();
        if (labelDate != null) {
            target.label = TextUtils.isEmpty(labelDate.label) ? fallback : labelDate.label;
        }
    }

    /** The selectable range (CalendarView takes it when its month pager is rebuilt). */
    public int minYear;
    public int minYearMonth;
    public int minYearDay;
    public int maxYear;
    public int maxYearMonth;
    public int maxYearDay;
    /** Today, from which the month count is taken. */
    public CalendarDate referenceDate = today();
    /** Months from the range's first month to referenceDate. */
    public int monthCount;
    /** The day the calendar stands on, and the selected day. */
    public CalendarDate currentDate = referenceDate;
    public CalendarDate selectedDate;
    /** First day of the week: 1 Sunday (the library's numbering). */
    public int weekStart = 1;

    /** The day the calendar falls back to: today, or the range's first day when today is outside it. */
    public final CalendarDate createDefaultDate() {
        CalendarDate date = today();
        // A minYear of 0 means no range, so today is used as it is; a maxYear of 0 leaves the
        // range open at the end.
        if (minYear > 0) {
            CalendarDate first = new CalendarDate();
            first.year = minYear;
            first.month = minYearMonth;
            first.day = minYearDay;
            CalendarDate last = new CalendarDate();
            last.year = maxYear;
            last.month = maxYearMonth;
            last.day = maxYearDay;
            // Example: with a range from 2020-01-01 to 2020-12-31 and today on 2024-05-10, today
            // lies after the last day, so the range's first day is returned instead.
            if (date.compareTo(first) < 0 || (maxYear > 0 && date.compareTo(last) > 0)) {
                date = first;
            }
        }
        // The returned day is marked current whether it is today or the range's first day.
        date.isCurrent = true;
        return date;
    }

    private static CalendarDate today() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        CalendarDate date = new CalendarDate();
        date.year = calendar.get(java.util.Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives months 1 to 12: January, reported as 0,
        // becomes 1.
        date.month = calendar.get(java.util.Calendar.MONTH) + 1;
        date.day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        return date;
    }

    /** After currentDate fell back to createDefaultDate: labels it like the other days. */
    public final void onDefaultDateApplied() {
        // currentDate starts as the same object as referenceDate, so until it is replaced,
        // labeling it labels referenceDate as well.
        if (currentDate != null) {
            applyLabel(currentDate);
        }
    }

    /** The library's calendar, selection and range modes (0: month view, single selection, no range). */
    public int calendarType;
    public int selectMode;
    public int rangeMode;
    /** The first and last day of a selected range (null when none). */
    public CalendarDate rangeStart;
    public CalendarDate rangeEnd;

    /** The first selectable day (minYear, minYearMonth, minYearDay). */
    public final CalendarDate getMinRangeDate() {
        // A new object is built on each call, so callers may change it without touching the range
        // fields; unset fields give a year, month and day of 0.
        CalendarDate date = new CalendarDate();
        date.year = minYear;
        date.month = minYearMonth;
        date.day = minYearDay;
        return date;
    }

    /** The last selectable day (maxYear, maxYearMonth, maxYearDay). */
    public final CalendarDate getMaxRangeDate() {
        CalendarDate date = new CalendarDate();
        date.year = maxYear;
        date.month = maxYearMonth;
        date.day = maxYearDay;
        return date;
    }
}
