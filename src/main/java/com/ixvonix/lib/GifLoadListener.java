package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener of a GIF preview row (kind 1): once the GIF is ready, or failed, the row's loading
 * view is hidden. It never consumes the result, so Glide still sets the GIF or the error drawable.
 */
public final class GifLoadListener implements RequestListener<GifDrawable> {
    private final GifPreviewHolder holder;
    private final int kind;

    public GifLoadListener(GifPreviewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        hideLoading();
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource,
            boolean isFirstResource) {
        hideLoading();
        return false;
    }

    private void hideLoading() {
        View loadingView = holder.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
