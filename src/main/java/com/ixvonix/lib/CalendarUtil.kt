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
    }
}
