package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import java.util.List;

/**
 * The second-level help titles of one topic. A row click (ActionClickListener2 kind 3) opens the
 * feedback form through clickHandler.
 */
public final class FaqTitleAdapter extends RecyclerView.Adapter<FaqTitleHolder> {
    public final List<String> titles;
    public FaqTitleClickHandler clickHandler;

    public FaqTitleAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public FaqTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_feedback_list_item, parent, false);
        return new FaqTitleHolder(row);
    }

    @Override
    public void onBindViewHolder(FaqTitleHolder holder, int position) {
        String title = titles.get(position);
        holder.binding.titleView.setText(title);
        // A rebind clears the checked look a click left on the row.
        holder.binding.titleView.setBackgroundResource(DrawableIds.bg_feedback_item_normal);
        holder.itemView.setOnClickListener(new ActionClickListener2(holder, this, title, 3));
    }
}
