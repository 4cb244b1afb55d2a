package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of one help/feedback row (layout_feedback_list_item): the row is a single text
 * view, so root and titleView are the same view.
 */
public final class FeedbackItemBinding implements ViewBinding {
    public final View root;
    public final TextView titleView;

    public FeedbackItemBinding(View root) {
        this.root = root;
        this.titleView = (TextView) root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
