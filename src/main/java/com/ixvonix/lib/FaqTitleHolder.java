package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A second-level help title row (layout_feedback_list_item) of FaqTitleAdapter.
 */
public final class FaqTitleHolder extends RecyclerView.ViewHolder {
    public final FeedbackItemBinding binding;

    public FaqTitleHolder(View itemView) {
        super(itemView);
        this.binding = new FeedbackItemBinding(itemView);
    }
}
