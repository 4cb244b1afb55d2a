package com.ixvonix.lib;

/** Log message text: format is Strings.concat, for example (12, "took ", " ms", "msg") gives "took 12 ms". */
public final class LogText {

    private LogText() {
    }

    public static String format(long value, String prefix, String suffix, String name) {
        return Strings.concat(value, prefix, suffix, name);
    }
}
