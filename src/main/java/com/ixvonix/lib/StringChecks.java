package com.ixvonix.lib;

import kotlin.text.StringsKt;

/**
 * Kotlin's text tests (kotlin.text) for Java callers. Blank means empty or whitespace only, as
 * Kotlin's isBlank counts it.
 */
public class StringChecks {

    StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /**
     * True when text is not null and not blank.
     */
    public static boolean hasText(CharSequence text) {
        return text != null && !StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Kotlin's indexOf with its default-argument mask: bit 2 means startIndex defaults to 0, bit 4
     * means ignoreCase defaults to false. -1 when not found.
     */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /**
     * Whether text ends with suffix, case-sensitive. The suffix comes first, as the callers pass it.
     */
    public static boolean endsWith(String suffix, CharSequence text) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
