package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener of an image row; kind says which row type holder is (6: PaintingViewHolder, 8:
 * ImageHolder). When the image is ready, or failed, the row's loading view is hidden. It never
 * consumes the result.
 */
public final class ImageLoadListener implements RequestListener<Object> {
    private final Object holder;
    private final int kind;

    public ImageLoadListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        hideLoading();
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource,
            boolean isFirstResource) {
        hideLoading();
        return false;
    }

    private void hideLoading() {
        View loadingView = null;
        if (kind == 6) {
            loadingView = ((PaintingViewHolder) holder).loadingView;
        } else if (kind == 8) {
            loadingView = ((ImageHolder) holder).loadingView;
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
