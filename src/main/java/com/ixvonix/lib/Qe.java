package com.ixvonix.lib;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Two of Kotlin's Iterable functions under the short names their callers use.
 */
public final class Qe {

    private Qe() {
    }

    /**
     * Iterable.toMutableSet(): a new LinkedHashSet of the elements, in iteration order.
     */
    public static <T> Set<T> J0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /**
     * Iterable.joinToString(separator, prefix, postfix, limit, truncated, transform) with a
     * default-argument mask: bits 1, 2, 4 select the defaults ", ", "", ""; bit 32 selects no
     * transform. The limit and truncation are always the defaults (none).
     */
    @SuppressWarnings("unchecked")
    public static String q0(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            Function1<Object, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : (Function1) transform);
    }
}
