package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the search screen's word lists. itemType says which list: 1 is the search history and
 * 3 the recommended topics (MultiTaskCallback's click kind logs each its own way).
 */
public final class SearchItemHolder extends RecyclerView.ViewHolder {
    public final int itemType;
    public SearchItemListener itemListener;

    public SearchItemHolder(View itemView, int itemType, SearchItemListener itemListener) {
        super(itemView);
        this.itemType = itemType;
        this.itemListener = itemListener;
    }
}
