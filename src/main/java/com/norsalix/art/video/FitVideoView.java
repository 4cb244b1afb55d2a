/*
 * Video view whose measured size is exactly the size the parent offers, whatever the video's own
 * shape.
 */
package com.norsalix.art.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public final class FitVideoView extends VideoView {
    public FitVideoView(Context context, AttributeSet androidClockwise) {
        // Mask 4 has the tested bit clear (4 & 2 = 0), so the attributes reach the superclass.
        this(context, androidClockwise, 4);
    }

    @Override
    public final void onMeasure(int androidClockwise, int n) {

        // super.onMeasure is not called, so the video's aspect ratio never changes these sizes.
        this.setMeasuredDimension(
            View.MeasureSpec.getSize(androidClockwise),
            View.MeasureSpec.getSize(n)
        );
    }

    public FitVideoView(Context context, AttributeSet androidClockwise, int mask) {
        // bit 2 of the mask drops the attribute set
        super(context, (mask & 2) != 0 ? null : androidClockwise, 0);
    }
}
