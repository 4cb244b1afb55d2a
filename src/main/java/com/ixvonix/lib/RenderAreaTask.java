package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.concurrent.Callable;

/**
 * Renders the part of a facility's painted layer that a painting view shows: width x height view
 * pixels whose top-left is (x, y) in the layer scaled by scale. Runs off the main thread; gives
 * null (nothing to deliver) when the facility has no layer any more or the area is empty.
 */
public final class RenderAreaTask implements Callable<Bitmap> {
    public final DrawingFacility facility;
    public final float scale;
    public final int x;
    public final int width;
    public final int y;
    public final int height;

    public RenderAreaTask(DrawingFacility facility, float scale, int x, int width, int y, int height) {
        this.facility = facility;
        this.scale = scale;
        this.x = x;
        this.width = width;
        this.y = y;
        this.height = height;
    }

    @Override
    public Bitmap call() {
        Bitmap layer = facility.bitmap;
        if (facility.released || layer == null || layer.isRecycled() || width <= 0 || height <= 0) {
            return null;
        }
        Bitmap area = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(area);
        canvas.translate(-x, -y);
        canvas.scale(scale, scale);
        canvas.drawBitmap(layer, 0f, 0f, new Paint(Paint.FILTER_BITMAP_FLAG));
        return area;
    }
}
