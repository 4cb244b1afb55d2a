package com.ixvonix.lib;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.split(vararg delimiters) for Java callers. */
public final class TextSplitter {
    private TextSplitter() {
    }

    /**
     * Splits text at each delimiter (case-sensitive); limit 0 means no limit. mask is the Kotlin
     * default-argument mask of the call and is not read.
     */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
