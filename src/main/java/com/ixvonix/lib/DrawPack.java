package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Paint;

/** One section to paint: the section and the paint (colour or shader) it is filled with. */
public final class DrawPack {
    public final TaskSection section;
    public final Paint paint;

    public DrawPack(TaskSection section, Paint paint) {
        this.section = section;
        this.paint = paint;
    }

    /** Fills the section's outline on canvas. */
    public void drawTo(Canvas canvas) {
        canvas.drawPath(section.toPath(), paint);
    }
}
