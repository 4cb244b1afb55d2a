package com.ixvonix.lib;

/**
 * String concatenation as compiled code does it (a + b + ...): each value as String.valueOf
 * writes it, so null becomes "null". TextJoin is the same under another name.
 */
public class StringConcat {

    StringConcat() {
    }

    public static String concat2(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concat4(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }
}
