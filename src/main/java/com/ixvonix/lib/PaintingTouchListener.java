package com.ixvonix.lib;

import android.graphics.PointF;

/**
 * Receives a touch on the painting screen's view, already mapped to the painting's own
 * coordinates (see PaintingTaskView.mapToTaskPoint). TouchHandler implements it.
 */
public interface PaintingTouchListener {
    void onTouch(PointF point);
}
