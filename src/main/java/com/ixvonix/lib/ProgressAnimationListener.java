/*
 * Animator listener that copies each animated float into one slot of the indicator's translateX or
 * translateY array and then calls refresh. Kind 0 writes to translateX, and any other kind writes
 * to translateY.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    /**
     * Slot to overwrite on every frame. It must lie within the chosen array's bounds, or each
     * update throws ArrayIndexOutOfBoundsException.
     */
    public final int index;
    public final CirclesIndicator indicator;

    public ProgressAnimationListener(CirclesIndicator circlesIndicator, int i, int i2) {
        this.kind = i2;
        this.indicator = circlesIndicator;
        this.index = i;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                CirclesIndicator circlesIndicator = this.indicator;
                float[] fArr = circlesIndicator.translateX;
                int i = this.index;
                // The animator must produce Float values, otherwise this cast fails on every
                // frame.
                fArr[i] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                circlesIndicator.refresh();
                return;
            default:
                CirclesIndicator circlesIndicator2 = this.indicator;
                float[] fArr2 = circlesIndicator2.translateY;
                int i2 = this.index;
                fArr2[i2] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                circlesIndicator2.refresh();
                return;
        }
    }
}
