package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;



import java.util.List;

/**
 * The first-level help topics (FaqItem). A row click goes to TaggedClickListener kind 11, through
 * listener: its b is the FaqFirstActivity, its c this adapter.
 */
public final class EntryAdapter extends RecyclerView.Adapter<FeedbackViewHolder> {
    public final List items;
    public com.facebook.login.n listener;

    public EntryAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View row = LayoutInflater.from(context).inflate(LayoutIds.layout_feedback_list_item, parent, false);
        return new FeedbackViewHolder(row);
    }

    @Override
    public void onBindViewHolder(FeedbackViewHolder holder, int position) {
        holder.titleView.setText(((FaqItem) items.get(position)).title);
        // A rebind clears the checked look a click left on the row.
        holder.selected = false;
        holder.refreshSelection();
        holder.itemView.setOnClickListener(new TaggedClickListener(11, holder, this));
    }
}
