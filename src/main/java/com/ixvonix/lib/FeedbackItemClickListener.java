package com.ixvonix.lib;

/**
 * A click on a feedback option row: the option joins or leaves the adapter's selectedItems and the
 * row shows its new state.
 */
public final class FeedbackItemClickListener {
    public final FeedbackAdapter adapter;

    public FeedbackItemClickListener(FeedbackAdapter adapter) {
        this.adapter = adapter;
    }

    public void onItemClick(FeedbackViewHolder holder) {
        FeedbackOption option = holder.item;
        if (option == null) {
            return;
        }
        boolean nowSelected = !adapter.selectedItems.remove(option);
        if (nowSelected) {
            adapter.selectedItems.add(option);
        }
        holder.selected = nowSelected;
        holder.refreshSelection();
    }
}
