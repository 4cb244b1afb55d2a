package com.ixvonix.lib;

/** Number parsing of strings that answers null instead of throwing (Kotlin's String.toIntOrNull). */
public final class StringParsing {
    private StringParsing() {
    }

    /** The decimal int the whole string spells, or null when it is not one or does not fit an int. */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
