package com.ixvonix.lib;

import android.text.Editable;
import android.text.TextWatcher;

import com.norsalix.art.activity.DeveloperActivity;

/**
 * Text watchers, one class for several kinds. Kind 2 is the developer screen's list-key field: the
 * text is saved as "fb_list_key".
 */
public final class TextWatcherImpl implements TextWatcher {
    public final DeveloperActivity activity;
    public final int kind;

    public TextWatcherImpl(DeveloperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 2) {
            Prefs.putString(activity, "fb_list_key", s.toString());
        }
    }
}
