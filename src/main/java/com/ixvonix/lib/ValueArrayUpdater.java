/*
 * Animator listener that writes each animated frame into one slot of the owner's arrays,
 * floatValues in mode 0 and intValues otherwise, then calls onValuesChanged. The animator must
 * yield Float values in mode 0 and Integer values otherwise, and index must lie inside the array,
 * or the update throws.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class ValueArrayUpdater implements ValueAnimator.AnimatorUpdateListener {
    
    public final int mode;
    public final AnimatedValueHolder owner;
    public final int index;
    
    public ValueArrayUpdater(AnimatedValueHolder owner, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0 -> {
                AnimatedValueHolder t = owner;
                float[] f = t.floatValues;
                float value = (Float) animation.getAnimatedValue();
                f[index] = value;
                t.onValuesChanged();
            }
            default -> {
                AnimatedValueHolder t = owner;
                int[] arr = t.intValues;
                int value = (Integer) animation.getAnimatedValue();
                arr[index] = value;
                t.onValuesChanged();
            }
        }
    }
}
