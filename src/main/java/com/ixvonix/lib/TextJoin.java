package com.ixvonix.lib;

/**
 * String concatenation under another name; see StringConcat.
 */
public final class TextJoin {

    private TextJoin() {
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }
}
