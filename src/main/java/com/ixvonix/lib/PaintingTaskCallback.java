/*
 * Host-side contract for painting-task processing, covering stop and change notifications, a start
 * check, spec loading with options and a scheduled action, and bitmap exchange in both directions.
 * Implementers that supply onImageReady get onBitmapLoaded handled too, unless they override it.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import com.norsalix.art.model.PaintingTask;

import java.util.List;

public interface PaintingTaskCallback {

    void onStopped();

    void onTaskChanged(PaintingTask paintingTask);

    boolean canStart(PaintingTask paintingTask);

    void loadSpecs(PaintingTask paintingTask, List list, SpecOptions specOptions, ScheduledAction scheduledAction);

    void onImageReady(Bitmap bitmap, PaintingTask paintingTask);

    Bitmap getPreviewBitmap();

    /** The loaded image of the task: the same as onImageReady. */
    default void onBitmapLoaded(Bitmap bitmap, PaintingTask paintingTask) {
        onImageReady(bitmap, paintingTask);
    }
}
