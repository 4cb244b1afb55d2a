package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * What a painting card tells its screen: its image is ready, its views were toggled, it was
 * pointed at or selected. Every method does nothing unless the screen overrides it.
 */
public interface TaskEventListener {
    default void onTaskImageReady(int[] location, PaintingTaskBrief task, int index, boolean showImage, Bitmap bitmap,
                                  boolean needTransfer) {
    }

    default void onViewsToggled(boolean shown, View view, View header) {
    }

    default void onTaskPointed(PaintingTaskBrief task, Point point) {
    }

    default void onTaskSelected(PaintingTaskBrief task, boolean selected) {
    }
}
