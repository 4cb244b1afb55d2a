package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides a row's loading view once its image has loaded or failed. The kind tells which preview
 * was asked for (0 finished, 1 local file, 2 default); each hides the view the same way, and
 * returning false leaves setting the image (or the error drawable) to Glide.
 */
public final class LoadingViewListener implements RequestListener {
    public final View loadingView;
    public final int kind;

    public LoadingViewListener(View loadingView, int kind) {
        this.loadingView = loadingView;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }
        return false;
    }
}
