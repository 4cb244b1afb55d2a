package com.ixvonix.lib;

/** The end of a data class's toString. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends value and suffix and gives the text. */
    public static String appendAndBuild(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
