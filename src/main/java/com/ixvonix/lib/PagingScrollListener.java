/*
 * Keeps a PageTracker informed of how far a linear RecyclerView list has scrolled: each scroll
 * callback shifts the tracker's last visible position into its previous slot and stores the layout
 * manager's new last visible position.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final PageTracker pager;
    public final LinearLayoutManager layoutManager;

    public PagingScrollListener(PageTracker pageTracker, LinearLayoutManager linearLayoutManager) {
        this.pager = pageTracker;
        this.layoutManager = linearLayoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        PageTracker pageTracker = this.pager;
        // Copy before overwrite; reversing the two assignments would leave both fields holding the
        // new value.
        pageTracker.previousLastVisiblePosition = pageTracker.lastVisiblePosition;
        pageTracker.lastVisiblePosition = this.layoutManager.findLastVisibleItemPosition();
    }
}
