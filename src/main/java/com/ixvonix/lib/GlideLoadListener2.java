/*
 * Glide request listener that hides an item's loading view once the image resource is ready. Every
 * branch returns false, so Glide still delivers the drawable or the error to the target through
 * its normal handling.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.ItemLoadingView;

public final class GlideLoadListener2 implements RequestListener {

    public final ItemLoadingView loadingView;
    /**
     * Selects a branch in both callbacks. Every value of it leads to the same behaviour in the
     * callbacks shown.
     */
    public final int type;

    public GlideLoadListener2(ItemLoadingView itemLoadingView, int i) {
        this.type = i;
        this.loadingView = itemLoadingView;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        // Returning false lets Glide go on to the target's own failure handling. The loading view
        // is not touched here, so it stays visible after a failed load.
        switch (this.type) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        switch (this.type) {
            case 0: {
                Drawable drawable = (Drawable) obj;
                // 8 is View.GONE, which takes the indicator out of the layout. The false result
                // still lets Glide set the drawable on the target.
                this.loadingView.setVisibility(8);
                return false;
            }
            case 1: {
                Drawable drawable = (Drawable) obj;
                this.loadingView.setVisibility(8);
                return false;
            }
            default: {
                Drawable drawable = (Drawable) obj;
                this.loadingView.setVisibility(8);
                return false;
            }
        }
    }
}
