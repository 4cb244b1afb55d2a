/*
 * Subclass of g built from an input pattern, a SimpleDateFormat, a TextInputLayout and
 * constraints, all passed to super; the selector, the SelectionListener and a layout are kept
 * here. Override a reports invalid input to the listener. Override b stores the given time, which
 * may be null, as the selector's selection and passes the same value to onDateChanged.
 */
package com.ixvonix.lib;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.g;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class SingleDateInputCallback extends g {

    public final SingleDateSelector selector;
    public final SelectionListener listener;
    public final TextInputLayout layout;

    public SingleDateInputCallback(
            SingleDateSelector selector,
            String inputFormatPattern,
            SimpleDateFormat inputFormat,
            TextInputLayout textInputLayout,
            CalendarConstraints constraints,
            SelectionListener listener,
            TextInputLayout layout) {
        super(inputFormatPattern, inputFormat, textInputLayout, constraints);
        this.selector = selector;
        this.listener = listener;
        this.layout = layout;
    }

    @Override
    public final void a() {
        this.layout.getError();
        this.selector.getClass();
        this.listener.onInvalidInput();
    }

    @Override
    public final void b(Long timeInMillis) {
        SingleDateSelector selector = this.selector;

        // Both branches assign timeInMillis, so null clears the selection and any value, such as
        // 0L, replaces it.
        if (timeInMillis == null) {
            selector.a = null;
        } else {
            selector.a = timeInMillis;
        }

        selector.getClass();
        // The listener receives the field just written, so it sees the new selection or null.
        this.listener.onDateChanged(selector.a);
    }
}
