package com.ixvonix.lib;

import android.widget.TextView;

/** Reads a view's text as a String ("" when it has none). */
public final class ViewTextReader {
    private ViewTextReader() {
    }

    public static String getText(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }
}
