package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.SearchActivity;

/**
 * The header row of the recent searches list. Its clear button empties the stored and shown recent
 * searches of listener's screen (ClickDispatchListener kind 20); without a listener it does nothing.
 */
public final class RecentSearchHeader extends RecyclerView.ViewHolder {
    public Listener listener;

    public RecentSearchHeader(View itemView) {
        super(itemView);
        itemView.findViewById(R.id.v6_clear_recent).setOnClickListener(new ClickDispatchListener(this, 20));
    }

    /** Names the search screen whose recent searches the header clears. */
    public static final class Listener {
        public final SearchActivity activity;

        public Listener(SearchActivity activity) {
            this.activity = activity;
        }
    }
}
