package com.ixvonix.lib;

import android.animation.ValueAnimator;

/** Kind 0 stores each frame as the circle's scale, kind 1 as its alpha; then redraws. */
public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PulsingCircleDrawable drawable;
    public final int kind;

    public PulseUpdateListener(PulsingCircleDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (kind == 0) {
            drawable.scale = (Float) animator.getAnimatedValue();
        } else {
            drawable.alpha = (Integer) animator.getAnimatedValue();
        }
        drawable.refresh();
    }
}
