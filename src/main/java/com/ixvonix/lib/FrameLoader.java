package com.ixvonix.lib;

/** Loads the bitmap of one animation frame (null when it cannot be read). */
public interface FrameLoader {
    android.graphics.Bitmap loadFrame(AnimationFrame frame);
}
