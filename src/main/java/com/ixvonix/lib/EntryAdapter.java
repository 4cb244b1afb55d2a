package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.FaqFirstActivity;


import java.util.List;

/**
 * The first-level help topics (FaqItem). A row click does what TaggedClickListener kind 11 does
 * (that dispatcher waits in src/unbuilt for screens no file has), through listener: its b is the
 * FaqFirstActivity, its c this adapter.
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
        holder.itemView.setOnClickListener(v -> openEntry(holder));
    }

    /** Marks the row, then opens the topic's titles, or the form for the last topic. */
    private void openEntry(FeedbackViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1) {
            return;
        }
        holder.binding.root.setBackgroundResource(DrawableIds.bg_feedback_item_checked);
        if (listener == null) {
            return;
        }
        FaqFirstActivity activity = (FaqFirstActivity) listener.b;
        android.content.Intent intent;
        if (position != activity.items.size() - 1) {
            intent = new android.content.Intent(activity, com.norsalix.art.activity.FaqSecondActivity.class);
        } else {
            intent = new android.content.Intent(activity, com.norsalix.art.activity.SubmitFormActivity.class);
            intent.putExtra("title_text", ((FaqItem) items.get(position)).title);
        }
        intent.putExtra("first_title_index", position);
        activity.startActivity(intent);
        ((EntryAdapter) listener.c).notifyItemChanged(position);
    }
}
