package com.ixvonix.lib;

import android.view.View;

/**
 * Base of the main screen's tab pages: an InsetsFragment whose setupInsets keeps the given view
 * (the page's title bar) clear of the status bar.
 */
public abstract class BaseFragment extends InsetsFragment {

    public final void setupInsets(View view) {
        applyInsets(view);
    }

    /** Tapping the tab of the page already shown; pages scroll back to the top. */
    @Override
    public void onInsetsApplied() {
    }
}
