package com.ixvonix.lib;

import android.util.Log;

import com.norsalix.art.model.PaintingTask;

/**
 * What runs when a video cannot be played, by kind. Kind 1 (TaskVideoCoroutine): the finish video
 * of the task could not be played; the video view is already hidden, so the page keeps its still
 * image, and the failure is logged.
 */
public final class FallbackCallback implements Runnable {
    public final Object target;
    public final int kind;

    public FallbackCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && target instanceof PaintingTask) {
            Log.i("TaskFinishedActivity", "finish video of " + ((PaintingTask) target).getId() + " cannot be played");
        }
    }
}
