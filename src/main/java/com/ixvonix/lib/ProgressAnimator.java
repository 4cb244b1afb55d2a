/*
 * Animates a progress binding from its current value to a target chosen by a subclass. It serves
 * as both the update listener and the end listener of one ValueAnimator.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public abstract class ProgressAnimator extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedProgressHost host;
    public float startValue;
    public float targetValue;
    public boolean running;

    public ProgressAnimator(AnimatedProgressHost host) {
        this.host = host;
    }

    public abstract float computeTargetValue();

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The end writes the truncated target, so the bar lands on it even if the last frame fell
        // short. It then clears running so the next animation captures a fresh start.
        float target = (int) this.targetValue;
        ProgressBinding binding = this.host.binding;
        if (binding != null) {
            binding.setProgress(target);
        }
        this.running = false;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The first frame of each run captures the start and target values. running stays true
        // until onAnimationEnd, so later frames reuse them, and with no binding the start is 0.
        if (!this.running) {
            ProgressBinding binding = this.host.binding;
            if (binding == null) {
                this.startValue = 0.0f;
            } else {
                this.startValue = binding.model.progress;
            }
            this.targetValue = computeTargetValue();
            this.running = true;
        }
        float startValue = this.startValue;
        float delta = this.targetValue - startValue;
        // progress is applied in whole steps
        float currentValue = (int) ((animator.getAnimatedFraction() * delta) + startValue);
        ProgressBinding binding2 = this.host.binding;
        if (binding2 != null) {
            binding2.setProgress(currentValue);
        }
    }
}
