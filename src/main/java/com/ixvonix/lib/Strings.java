package com.ixvonix.lib;

/**
 * String resource ids (not final, like those of LayoutIds; each takes the id of the built string
 * of its name), and the small string-building helpers that compiled Kotlin string templates,
 * toString and hashCode methods call.
 */
public abstract class Strings {
    public static int christmas_promotion_btn_subscribe = R.string.christmas_promotion_btn_subscribe;
    public static int christmas_promotion_store_btn_subscribe_year = R.string.christmas_promotion_store_btn_subscribe_year;
    public static int christmas_promotion_store_btn_subscribe_year_large = R.string.christmas_promotion_store_btn_subscribe_year_large;
    public static int event_pros_store_tips_text_color = R.string.event_pros_store_tips_text_color;
    public static int props_store_tips_text = R.string.props_store_tips_text;

    /** Returns the two values' texts joined: ("prefBadgeEventInfo", 7) gives "prefBadgeEventInfo7". */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /**
     * Returns prefix, value and suffix joined, for example (12, "took ", " ms", "msg") gives
     * "took 12 ms". name is the name of the message parameter the text is meant for; it is not
     * part of the text.
     */
    public static String concat(long value, String prefix, String suffix, String name) {
        return prefix + value + suffix;
    }

    /** Appends first, separator, second and label to builder, in that order. */
    public static void append(int first, int second, String separator, String label, StringBuilder builder) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(label);
    }

    /** Appends value and suffix to builder and returns the builder's text. */
    public static String appendAndBuild(Object value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends value and the closing character to builder and returns the builder's text. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Returns a builder holding the five parts in order. */
    public static StringBuilder builderOf(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** One step of a hashCode: adds the text's hash to hash and multiplies by multiplier. */
    public static int combineHash(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** Returns prefix, value and close joined: ('\'', "Bad: '", "x") gives "Bad: 'x'". */
    public static String quote(char close, String prefix, String value) {
        return prefix + value + close;
    }

    /** True when text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** True when text is null or empty. */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
