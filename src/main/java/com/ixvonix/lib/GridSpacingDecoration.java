package com.ixvonix.lib;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grid: each cell gets halfMargin on its left and right (so neighbours are
 * 2 * halfMargin apart) and topMargin above it.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int topMargin;
    public final int halfMargin;

    public GridSpacingDecoration(int spanCount, int topMargin, int halfMargin) {
        this.spanCount = spanCount;
        this.topMargin = topMargin;
        this.halfMargin = halfMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(halfMargin, topMargin, halfMargin, 0);
    }
}
