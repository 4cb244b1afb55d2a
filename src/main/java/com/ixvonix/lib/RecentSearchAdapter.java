package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent searches list: one row per query in items, below a header row (RecentSearchHeader)
 * while a header listener is set; setHeader(null) drops the header.
 */
public final class RecentSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    public final List<String> items = new ArrayList<>();
    private RecentSearchHeader.Listener header;

    public void setHeader(RecentSearchHeader.Listener header) {
        this.header = header;
    }

    @Override
    public int getItemCount() {
        return items.size() + (header != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return header != null && position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new RecentSearchHeader(inflater.inflate(R.layout.item_v6_recent_header, parent, false));
        }
        View row = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecentSearchHeader) {
            ((RecentSearchHeader) holder).listener = header;
            return;
        }
        ((TextView) holder.itemView).setText(items.get(header != null ? position - 1 : position));
    }
}
