package com.ixvonix.lib;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * The daily list's debug title editor: what is typed there is shown at once in the row's title,
 * styled as the adapter styles the tips text.
 */
public final class TitleTextWatcher implements TextWatcher {
    public final TextView titleView;
    public final DailyBibleAdapter adapter;

    public TitleTextWatcher(TextView titleView, DailyBibleAdapter adapter) {
        this.titleView = titleView;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.titleView.setText(this.adapter.toSpannedText(s == null ? "" : s.toString()));
    }
}
