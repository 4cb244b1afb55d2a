package com.ixvonix.lib;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.R;
import com.norsalix.art.activity.DeveloperActivity;

/**
 * Text watchers, one class for several kinds. Kind 2 is the developer screen's list-key field: the
 * text is saved as "fb_list_key". Kind 0 is the remote-config search field.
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
        } else if (kind == 0 && screen != null) {
            filterConfigList(screen, s.toString());
        }
    }

    /** The remote-config search screen, for kind 0 (its search field). */
    public AppCompatActivity screen;

    public TextWatcherImpl(AppCompatActivity screen, int kind) {
        this.activity = null;
        this.kind = kind;
        this.screen = screen;
    }

    /**
     * Kind 0: the typed text, trimmed, filters the screen's config list; the clear button shows
     * while there is text.
     */
    private static void filterConfigList(AppCompatActivity screen, String text) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        if (list != null && list.getAdapter() instanceof ConfigAdapter) {
            ((ConfigAdapter) list.getAdapter()).filter(text.trim());
        }
        View clear = screen.findViewById(R.id.btn_clear);
        if (clear != null) {
            clear.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
