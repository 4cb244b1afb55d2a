/*
 * Base fragment that registers a ViewInsetsHandler as a view's window-insets listener, ignoring a
 * null view; subclasses must implement onInsetsApplied.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

public abstract class InsetsFragment extends Fragment {

    public final void applyInsets(View view) {
        if (view == null) return;
        ViewCompat.setOnApplyWindowInsetsListener(view, new ViewInsetsHandler(view, 0));
    }

    public abstract void onInsetsApplied();
}
