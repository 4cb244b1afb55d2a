package com.ixvonix.lib;

/**
 * The JSON escape of each ASCII character, as a JSON writer puts it between quotes: the control
 * characters as \\u00XX (or their short forms \\t \\b \\n \\r \\f), the quote and the backslash
 * with a backslash before them; null where the character stands as it is.
 * MultiModeHandler.createJsonOptions escapes names with it.
 */
public final class JsonEscapes {
    public static final String[] replacementChars = new String[128];

    static {
        for (int i = 0; i <= 31; i++) {
            replacementChars[i] = String.format("\\u%04x", i);
        }
        replacementChars['"'] = "\\\"";
        replacementChars['\\'] = "\\\\";
        replacementChars['\t'] = "\\t";
        replacementChars['\b'] = "\\b";
        replacementChars['\n'] = "\\n";
        replacementChars['\r'] = "\\r";
        replacementChars['\f'] = "\\f";
    }

    private JsonEscapes() {
    }
}
