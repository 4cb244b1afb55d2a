package com.ixvonix.lib;

import android.graphics.Bitmap;

/**
 * The first frame of a painting's replay, handed to the preview callbacks when the replay starts
 * (PaintingTaskCallback.loadSpecs, PreviewPlaybackListener.onPlaybackStarted).
 */
public final class SpecOptions {
    public final Bitmap bitmap;

    public SpecOptions(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
