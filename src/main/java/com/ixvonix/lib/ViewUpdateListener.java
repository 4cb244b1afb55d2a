package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies an animator's value to a view. Kind 2 is the painting view's long-press blink: the view
 * fades to the value (1 = opaque); the start time is kept so the blink's age can be read.
 */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;
    public final TimestampHolder startTime;

    public ViewUpdateListener(int kind, View view, TimestampHolder startTime) {
        this.kind = kind;
        this.view = view;
        this.startTime = startTime;
    }

    /** Milliseconds since the animator was built. */
    public long elapsed() {
        return System.currentTimeMillis() - startTime.value;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        if (value instanceof Float) {
            view.setAlpha((Float) value);
        }
    }
}
