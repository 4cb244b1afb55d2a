package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spacing between the banner pager's pages (8 dp each side), set once there is more than one. */
public class BannerItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public BannerItemDecoration(Context context) {
        spacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
    }
}
