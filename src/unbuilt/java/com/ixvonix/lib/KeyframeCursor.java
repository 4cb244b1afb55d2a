/*
 * Presents one keyframe as a keyframe source: its bounds and the keyframe itself come from that
 * single element, isEmpty is always false, and updateProgress only remembers the last progress
 * value.
 */
package com.ixvonix.lib;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeCursor implements KeyframeSource {
    public final Object keyframe;
    public float progress = -1f;

    public KeyframeCursor(List keyframes) {
        // Only the first element is used; an empty list makes get(0) throw.
        this.keyframe = (Keyframe) keyframes.get(0);
    }

    @Override
    public boolean updateProgress(float progress) {
        if (this.progress == progress) {
            return true;
        }
        this.progress = progress;
        return false;
    }

    @Override
    public Keyframe getKeyframe() {
        return (Keyframe) keyframe;
    }

    @Override
    public boolean isOutOfRange(float progress) {
        // The argument is ignored; the result depends only on whether the keyframe is static.
        return !((Keyframe) keyframe).isStatic();
    }

    @Override
    public float getStartProgress() {
        return ((Keyframe) keyframe).getStartProgress();
    }

    @Override
    public float getEndProgress() {
        return ((Keyframe) keyframe).getEndProgress();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    public KeyframeCursor(float progress, PointF point) {
        this.progress = progress;
        this.keyframe = point;
    }
}
