package com.ixvonix.lib;

/**
 * Shared StringBuilder sequences that compiled string concatenation was folded into. Values are
 * appended as StringBuilder.append(Object) writes them, so null becomes "null".
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * a + b + c + d + e.
     */
    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Appends a, b, c and d to builder and returns its text.
     */
    public static String build(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /**
     * Appends value and end to builder and returns its text.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * Same as appendAndBuild.
     */
    public static String appendAndFinish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * A new builder holding first + second + label + value + nextLabel: the number is written
     * after the label that precedes it, and nextLabel waits for the caller's next value.
     */
    public static StringBuilder start(int value, String first, Object second, String label, String nextLabel) {
        return new StringBuilder().append(first).append(second).append(label).append(value).append(nextLabel);
    }
}
