package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the painting-list pages (BindingHolder, the exhibition and flop pages): the
 * list (recyclerView) under its pull-to-refresh (swipeRefresh), the loading view, the rule tip
 * (ruleTipView) and the header picture (imageView). A page without one of them holds null there.
 */
public final class PaintingBinding implements ViewBinding {
    public final ViewGroup root;
    public final View recyclerView;
    public final View swipeRefresh;
    public final View loadingView;
    public final View ruleTipView;
    public final View imageView;

    public PaintingBinding(ViewGroup root, View recyclerView, View swipeRefresh, View loadingView, View ruleTipView,
                           View imageView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.loadingView = loadingView;
        this.ruleTipView = ruleTipView;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
