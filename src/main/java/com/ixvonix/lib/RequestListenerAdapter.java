package com.ixvonix.lib;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

/**
 * Tells a callback whether a Glide load succeeded: true when the resource is ready, false when the
 * load failed. It never consumes the event, so Glide's target is still told. kind names the caller.
 */
public final class RequestListenerAdapter implements RequestListener<Object> {
    public final Function1<Boolean, ?> callback;
    public final int kind;

    public RequestListenerAdapter(Function1<Boolean, ?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        callback.invoke(Boolean.FALSE);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource,
            boolean isFirstResource) {
        callback.invoke(Boolean.TRUE);
        return false;
    }
}
