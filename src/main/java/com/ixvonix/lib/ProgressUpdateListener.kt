package com.ixvonix.lib

import android.animation.ValueAnimator

/** Puts an animator's value into a progress view (kind 1: AnimatedProgressView.progress). */
class ProgressUpdateListener(private val view: AnimatedProgressView, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as? Float)?.let { view.progress = it }
    }
}
