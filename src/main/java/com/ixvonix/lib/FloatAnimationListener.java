/*
 * Copies a ValueAnimator's current Float value into one SpinnerDrawable field and then calls
 * refresh, so one class can drive several animators of the same spinner. The kind fixed at
 * construction picks the field: 0 sets dotScale, 1 sets ringScale, and any other value sets
 * ringRotation.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class FloatAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final SpinnerDrawable owner;

    public FloatAnimationListener(SpinnerDrawable spinnerDrawable, int i) {
        this.kind = i;
        this.owner = spinnerDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Every animator feeding this listener must produce Float values, because an int or object
        // animator fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                SpinnerDrawable spinnerDrawable = this.owner;
                spinnerDrawable.dotScale = floatValue;
                spinnerDrawable.refresh();
                return;
            case 1:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                SpinnerDrawable spinnerDrawable2 = this.owner;
                spinnerDrawable2.ringScale = floatValue2;
                spinnerDrawable2.refresh();
                return;
            default:
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                SpinnerDrawable spinnerDrawable3 = this.owner;
                spinnerDrawable3.ringRotation = floatValue3;
                spinnerDrawable3.refresh();
                return;
        }
    }
}
