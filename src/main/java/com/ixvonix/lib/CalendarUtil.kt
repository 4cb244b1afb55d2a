package com.ixvonix.lib

/**
 * Holder of helpers that callers reach as CalendarUtil. Only the runtime helpers are here: the
 * lazy builders (Kotlin's lazy) and delay (kotlinx.coroutines' delay). Its calendar and image
 * helpers are not written yet.
 */
class CalendarUtil {

    companion object {

        /**
         * A synchronized lazy value: initializer runs on the first getValue, once.
         */
        @JvmStatic
        fun <T> lazy(initializer: () -> T): LazyValueImpl<T> = LazyValueImpl(kotlin.lazy(initializer))

        /**
         * Same as lazy.
         */
        @JvmStatic
        fun <T> lazyOf(initializer: () -> T): LazyValueImpl<T> = LazyValueImpl(kotlin.lazy(initializer))

        /**
         * A lazy value with the given thread-safety mode.
         */
        @JvmStatic
        fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): LazyValueImpl<T> =
            LazyValueImpl(kotlin.lazy(mode, initializer))

        /**
         * Suspends for timeMillis without blocking the thread; cancellable.
         */
        suspend fun delay(timeMillis: Long) {
            kotlinx.coroutines.delay(timeMillis)
        }

        /** The number of days of the month (1-12) of year. */
        @JvmStatic
        fun getMonthDaysCount(year: Int, month: Int): Int {
            val calendar = java.util.Calendar.getInstance()
            calendar.clear()
            calendar.set(year, month - 1, 1)
            return calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
        }

        /**
         * The row (0-based) of the day within its month's calendar page, weeks starting on
         * weekStart (1 Sunday, 2 Monday, 7 Saturday, as java.util.Calendar numbers them).
         */
        @JvmStatic
        fun getWeekPosition(date: CalendarDate, weekStart: Int): Int {
            val calendar = java.util.Calendar.getInstance()
            calendar.clear()
            calendar.set(date.year, date.month - 1, 1)
            val firstDayOffset = (calendar.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7
            return (firstDayOffset + date.day - 1) / 7
        }
    }
}
