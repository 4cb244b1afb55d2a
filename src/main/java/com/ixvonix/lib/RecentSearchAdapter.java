package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A word list of the search screen: one row per word in items (SearchItemHolder of itemType: 1 the
 * recent searches, 3 the hot words), below a header row (RecentSearchHeader) while a header
 * listener is set; setHeader(null) drops the header. A tapped row goes to listener through
 * MultiTaskCallback's onItemClick.
 */
public final class RecentSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    public final List<String> items = new ArrayList<>();
    public final int itemType;
    public final SearchItemListener listener;
    private RecentSearchHeader.Listener header;

    public RecentSearchAdapter(int itemType, SearchItemListener listener) {
        this.itemType = itemType;
        this.listener = listener;
    }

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
        return new SearchItemHolder(row, itemType, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecentSearchHeader) {
            ((RecentSearchHeader) holder).listener = header;
            return;
        }
        String word = items.get(header != null ? position - 1 : position);
        ((TextView) holder.itemView).setText(word);
        holder.itemView.setOnClickListener(v -> new MultiTaskCallback(MultiTaskCallback.NO_KIND, holder, new ArrayList<>(items)).onItemClick(word));
    }
}
