package com.ixvonix.lib;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Two of Kotlin's text functions under the short names their callers use.
 */
public final class ec0 {

    private ec0() {
    }

    /**
     * CharSequence.split(vararg delimiters, ignoreCase, limit) with a default-argument mask: bit 2
     * selects ignoreCase false, bit 4 selects limit 0 (no limit).
     */
    public static List<String> I0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /**
     * CharSequence.trim(): the text without leading and trailing whitespace.
     */
    public static CharSequence T0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * CharSequence.contains(other): whether text holds other (other first, as the callers pass
     * them).
     */
    public static boolean K0(CharSequence other, CharSequence text) {
        return text != null && StringsKt.contains(text, other, false);
    }

    /**
     * CharSequence.isBlank(): whether text is empty or holds only whitespace.
     */
    public static boolean z0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
