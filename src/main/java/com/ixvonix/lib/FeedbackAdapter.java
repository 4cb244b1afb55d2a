/*
 * Shows feedback options in a RecyclerView list. onCreateViewHolder inflates one row view per
 * holder. onBindViewHolder fills a row from the option at its position and marks the row selected
 * when the option is in selectedItems. It also gives each bound row a click listener that refers
 * back to this adapter. Callers that replace items or change selectedItems must notify the adapter
 * so the visible rows rebind.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.FeedbackActivity;

import java.util.HashSet;
import java.util.List;

public final class FeedbackAdapter extends RecyclerView.Adapter {

    public final FeedbackActivity activity;
    public List items;
    public final HashSet selectedItems;
    public SelectionListener selectionHolder;

    public FeedbackAdapter(FeedbackActivity activity) {
        this.activity = activity;
        // Starts with a shared empty list, so getItemCount is zero until options are supplied.
        this.items = EmptyItems.LIST;
        this.selectedItems = new HashSet();
    }

    @Override 
    public final int getItemCount() {
        return this.items.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedbackViewHolder itemHolder;
        Checks.checkNotNullParameter(holder, "viewHolder");
        if (holder instanceof FeedbackViewHolder) {
            itemHolder = (FeedbackViewHolder) holder;
        } else {
            itemHolder = null;
        }
        if (itemHolder == null) {
            return;
        }
        // When the lookup yields no option for this position, binding stops and the row keeps
        // whatever it showed before.
        FeedbackOption item = (FeedbackOption) ActivityCollections.getOrNull(position, this.items);
        if (item == null) {
            return;
        }

        // Selection is a HashSet membership test, so it relies on FeedbackOption equality. The
        // selected flag is set before refreshSelection so the row redraws with its new state.
        boolean contains = this.selectedItems.contains(item);
        FeedbackViewHolder boundHolder = itemHolder;
        boundHolder.selected = contains;
        itemHolder.refreshSelection();
        itemHolder.item = item;
        boundHolder.titleView.setText(itemHolder.itemView.getContext().getString(item.titleResId));
        boundHolder.clickListener = new FeedbackItemClickListener(this);
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkNotNullParameter(viewGroup, "parent");

        // Passing the parent lets the row's layout params resolve, and attachToRoot false leaves
        // attaching the view to RecyclerView.
        View inflate = LayoutInflater.from(this.activity).inflate(LayoutIds.layout_feedback_list_item, viewGroup, false);
        Checks.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FeedbackViewHolder(inflate);
    }
}
