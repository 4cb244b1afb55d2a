package com.ixvonix.lib;

public final class StringUtils {
    private StringUtils() {
    }

    /** Replaces every occurrence of target in text with replacement. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /** Returns the three parts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Same as Strings.concat(value, prefix, suffix, name): prefix + value + suffix. */
    public static String concat(long value, String prefix, String suffix, String name) {
        return Strings.concat(value, prefix, suffix, name);
    }
}
