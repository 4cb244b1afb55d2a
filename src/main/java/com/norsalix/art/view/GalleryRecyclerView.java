package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The store's horizontal gallery of pictures (rv_gallery). Once its items are in, scrollToCenter
 * brings the middle picture to the middle of the view, so the gallery can be swiped both ways.
 */
public class GalleryRecyclerView extends RecyclerView {

    public GalleryRecyclerView(Context context) {
        this(context, null);
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /** Centres the middle item; nothing happens without items or a linear layout manager. */
    public void scrollToCenter() {
        Adapter adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        if (adapter == null || adapter.getItemCount() == 0 || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int middle = adapter.getItemCount() / 2;
        int itemWidth = getChildCount() > 0 ? getChildAt(0).getWidth() : 0;
        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(middle, (getWidth() - itemWidth) / 2);
    }
}
