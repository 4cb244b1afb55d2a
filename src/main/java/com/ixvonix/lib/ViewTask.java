package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.view.GalleryRecyclerView;

/**
 * Work posted to a view's queue, so that it runs after the view's next layout. Kind 12: the
 * gallery (a GalleryRecyclerView) centres its middle picture once its new items are laid out.
 */
public final class ViewTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((GalleryRecyclerView) view).scrollToCenter();
        }
    }
}
