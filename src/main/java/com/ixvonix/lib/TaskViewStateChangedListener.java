package com.ixvonix.lib;

import android.graphics.PointF;

/**
 * Told by ScalableView when its zoom or the painting point at its centre changes. origin is
 * ScalableView.ORIGIN_ANIM, ORIGIN_TOUCH or ORIGIN_FIT.
 */
public interface TaskViewStateChangedListener {
    void onScaleChanged(float newScale, int origin);

    void onCenterChanged(PointF newCenter, int origin);
}
