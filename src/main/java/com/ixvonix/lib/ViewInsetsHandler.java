package com.ixvonix.lib;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets listener of InsetsFragment.applyInsets. Kind 0 keeps the view clear of the status
 * bar: its top padding becomes the status bar's height; the insets pass on unchanged.
 */
public final class ViewInsetsHandler implements OnApplyWindowInsetsListener {
    public final View view;
    public final int kind;

    public ViewInsetsHandler(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        if (kind == 0) {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
        }
        return insets;
    }
}
