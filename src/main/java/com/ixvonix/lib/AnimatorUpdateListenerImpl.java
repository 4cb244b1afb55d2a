package com.ixvonix.lib;

import android.animation.ValueAnimator;

/** Stores each frame in the indicator's x (axis 0) or y position of circle index, then redraws. */
public final class AnimatorUpdateListenerImpl implements ValueAnimator.AnimatorUpdateListener {
    public final CirclesIndicatorAnimator indicator;
    public final int index;
    public final int axis;

    public AnimatorUpdateListenerImpl(CirclesIndicatorAnimator indicator, int index, int axis) {
        this.indicator = indicator;
        this.index = index;
        this.axis = axis;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        if (axis == 0) {
            indicator.translateX[index] = value;
        } else {
            indicator.translateY[index] = value;
        }
        indicator.refresh();
    }
}
