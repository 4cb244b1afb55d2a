/*
 * Holds the paints, the path and three colours for drawing a shadow. shadowPaint starts with the
 * start colour, the clear paint uses colour 0, and the corner and edge paints share one fill
 * setup. The static colour arrays match their stop arrays in length: three entries for corners and
 * four for edges.
 */
package com.ixvonix.lib;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

public final class ShadowPainter {
    /**
     * Colour arrays start filled with zeros and pair index for index with the stop arrays. The
     * edge stops repeat 0.0 in their first two slots.
     */
    public static final int[] cornerColors = new int[3];
    public static final float[] cornerStops = {0.0f, 0.5f, 1.0f};
    public static final int[] edgeColors = new int[4];
    public static final float[] edgeStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint clearPaint = new Paint();
    public final Paint cornerPaint;
    /**
     * Each colour is MEASURED_STATE_MASK with its alpha replaced: 68 for start, 20 for middle and
     * 0 for end. Alpha therefore falls from start to end.
     */
    public int endColor = ColorUtils.setAlphaComponent(ViewCompat.MEASURED_STATE_MASK, 0);
    public final Paint edgePaint;
    public int midColor = ColorUtils.setAlphaComponent(ViewCompat.MEASURED_STATE_MASK, 20);
    public final Paint shadowPaint = new Paint();
    public final Path shadowPath = new Path();
    public int startColor = ColorUtils.setAlphaComponent(ViewCompat.MEASURED_STATE_MASK, 68);

    public ShadowPainter() {
        this.shadowPaint.setColor(this.startColor);
        this.clearPaint.setColor(0);
        Paint paint = new Paint(4);
        this.cornerPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // The edge paint is copied from the corner paint after FILL has been set, so both start
        // with the same flags and style. Reordering these lines would leave the edge paint without
        // FILL.
        this.edgePaint = new Paint(this.cornerPaint);
    }
}
