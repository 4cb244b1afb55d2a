/*
 * Glide request listener that logs the root causes of a failed load under the tag
 * SetImageByUrlUtils and does nothing on success. The two branches of each switch behave the same,
 * so kind does not change the outcome.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideLoadListener implements RequestListener {
    public final int kind;

    public GlideLoadListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        switch (this.kind) {
            case 0:
                if (glideException != null) {
                    glideException.logRootCauses("SetImageByUrlUtils");
                }
                return false;
            default:
                if (glideException != null) {
                    glideException.logRootCauses("SetImageByUrlUtils");
                }
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) obj;
                return false;
            default:
                Drawable drawable2 = (Drawable) obj;
                return false;
        }
    }
}
