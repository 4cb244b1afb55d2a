package com.ixvonix.lib;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * One section of a facility's painting as a tile draws it: its outline (path) scaled and moved to
 * the tile, filled with fillPaint and traced with strokePaint (so neighbouring sections leave no
 * seam). setScale starts again from the section's outline at that scale; offset moves it.
 */
public final class DrawingSection {
    public final TaskSection section;
    public final Path path = new Path();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawingSection(TaskSection section) {
        this.section = section;
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1f);
        path.set(section.toPath());
    }

    public void setScale(float scale) {
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        section.toPath().transform(matrix, path);
    }

    public void offset(float dx, float dy) {
        path.offset(dx, dy);
    }

    /** True when the outline's bounds reach into bounds. */
    public boolean intersects(Rect bounds) {
        RectF own = new RectF();
        path.computeBounds(own, true);
        return RectF.intersects(own, new RectF(bounds));
    }
}
