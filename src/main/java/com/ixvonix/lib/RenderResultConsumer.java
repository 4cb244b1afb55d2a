package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.util.Log;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Takes a painting view's area render on the main thread: while it runs, its handle is the
 * facility's pendingRender (released when a newer render starts); its bitmap becomes the
 * facility's renderedArea, placed at (x, y) of the layer scaled by scale. A facility released
 * meanwhile gets nothing.
 */
public final class RenderResultConsumer implements MaybeObserver<Bitmap> {
    public final DrawingFacility facility;
    public final int x;
    public final int y;
    public final float scale;
    private Disposable handle;

    public RenderResultConsumer(DrawingFacility facility, int x, int y, float scale) {
        this.facility = facility;
        this.x = x;
        this.y = y;
        this.scale = scale;
    }

    @Override
    public void onSubscribe(Disposable d) {
        handle = d;
        facility.pendingRender = d;
    }

    @Override
    public void onSuccess(Bitmap area) {
        finish();
        if (facility.released) {
            area.recycle();
            return;
        }
        facility.renderedArea = area;
        facility.renderedX = x;
        facility.renderedY = y;
        facility.renderedScale = scale;
    }

    @Override
    public void onError(Throwable e) {
        finish();
        Log.w("PaintingTaskView", "area render failed", e);
    }

    @Override
    public void onComplete() {
        finish();
    }

    private void finish() {
        if (facility.pendingRender == handle) {
            facility.pendingRender = null;
        }
    }
}
