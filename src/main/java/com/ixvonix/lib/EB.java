package com.ixvonix.lib;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Holder of helpers under a short name. N is Kotlin's lazy { }.
 * Its calendar helpers: p, the days of a month, and H, whether a day is in the calendar's range.
 */
public final class EB {

    private EB() {
    }

    /**
     * A synchronized lazy value: initializer runs on the first getValue, once.
     */
    public static <T> LazyValueImpl<T> N(Function0<? extends T> initializer) {
        return new LazyValueImpl<>(LazyKt.lazy(initializer));
    }

    /** The number of days in a month (month 1-12): 28 or 29 for February by leap year, else 30 or 31. */
    public static int p(int year, int month) {
        switch (month) {
            case 2:
                boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
                return leap ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }

    /**
     * Whether date lies within the calendar's selectable range, bounds included. An unset bound
     * (year 0) does not limit that side.
     */
    public static boolean H(CalendarDate date, ItemLabeler labeler) {
        if (labeler.minYear > 0) {
            CalendarDate first = new CalendarDate();
            first.year = labeler.minYear;
            first.month = labeler.minYearMonth;
            first.day = labeler.minYearDay;
            if (date.compareTo(first) < 0) {
                return false;
            }
        }
        if (labeler.maxYear > 0) {
            CalendarDate last = new CalendarDate();
            last.year = labeler.maxYear;
            last.month = labeler.maxYearMonth;
            last.day = labeler.maxYearDay;
            if (date.compareTo(last) > 0) {
                return false;
            }
        }
        return true;
    }
}
