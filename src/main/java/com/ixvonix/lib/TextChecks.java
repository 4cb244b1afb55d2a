package com.ixvonix.lib;

/**
 * Second name for StringChecks: the same static text tests, called as TextChecks.
 */
public final class TextChecks extends StringChecks {

    private TextChecks() {
    }
}
