package com.ixvonix.lib;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's text helpers (kotlin.text) for Java callers, under the name the merged callbacks use:
 * StringChecks' tests plus split and trim.
 */
public final class TextUtil extends StringChecks {

    private TextUtil() {
    }

    /**
     * Kotlin's split with its default arguments (ignoreCase false, no limit): "a,,b" gives
     * ["a", "", "b"] and "" gives [""]. ignoreCaseArg and mask are the Kotlin default-call slots
     * and are not read.
     */
    public static List<String> split(CharSequence text, String[] delimiters, int ignoreCaseArg, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text without leading and trailing whitespace, as Kotlin's trim counts it. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
