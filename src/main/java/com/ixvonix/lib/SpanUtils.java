package com.ixvonix.lib;

import android.text.SpannableStringBuilder;

/** Editable text for edit fields. */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** text as editable text (an empty one for null). */
    public static SpannableStringBuilder fromText(String text) {
        return new SpannableStringBuilder(text != null ? text : "");
    }
}
