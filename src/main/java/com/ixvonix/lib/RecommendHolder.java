package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A card of a recommend list (RecommendAdapter); viewType is the row type it was made for (7 and 8
 * are the search rows).
 */
public class RecommendHolder extends RecyclerView.ViewHolder {
    public final int viewType;

    public RecommendHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }
}
