package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A help/feedback row (layout_feedback_list_item). In FeedbackAdapter it shows one FeedbackOption, selected
 * or not, and a click hands the row to clickListener; EntryAdapter (first-level help topics) sets
 * its own click listener on the row instead.
 */
public final class FeedbackViewHolder extends RecyclerView.ViewHolder {
    public final FeedbackItemBinding binding;
    public final TextView titleView;
    public boolean selected;
    public FeedbackOption item;
    public FeedbackItemClickListener clickListener;

    public FeedbackViewHolder(View itemView) {
        super(itemView);
        this.binding = new FeedbackItemBinding(itemView);
        this.titleView = binding.titleView;
        itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(this);
            }
        });
    }

    /** Shows the row checked or not, after selected. */
    public void refreshSelection() {
        binding.root.setBackgroundResource(selected
                ? DrawableIds.bg_feedback_item_checked : DrawableIds.bg_feedback_item_normal);
    }
}
