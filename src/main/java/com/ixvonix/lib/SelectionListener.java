package com.ixvonix.lib;

/**
 * Told when a date picker's typed selection changes (SingleDateInputCallback): a parsed date (null
 * when cleared) or input that is not a valid date. FeedbackAdapter keeps one in selectionHolder.
 */
public interface SelectionListener {
    void onDateChanged(Long selection);

    void onInvalidInput();
}
