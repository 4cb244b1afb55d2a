package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Holder of a kotlinx.coroutines helper under a short name: G is CoroutineScope(context).
 */
public final class Qa {
    private Qa() {
    }

    /** A scope of context, with a Job of its own when context has none. */
    public static ii G(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    /** value kept between min and max (kotlin.ranges' coerceIn). */
    public static long T(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
