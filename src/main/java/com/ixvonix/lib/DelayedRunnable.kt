package com.ixvonix.lib

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

/**
 * One shake of shaker's view (kind 18 the double-hints icon, again every three seconds while it
 * may shake; kind 19 the gift, once).
 */
class DelayedRunnable(val shaker: GiftShakeAnimator, val kind: Int) : Runnable {
    override fun run() {
        if (shaker.targetView == null) {
            return
        }
        val animator = ValueAnimator.ofFloat(0.0f, 10.0f, 0.0f, -10.0f, 0.0f)
        animator.addUpdateListener(ShakeUpdateListener(shaker, kind))
        animator.addListener(ShakeAnimatorListener(shaker, kind))
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = 3
        animator.duration = 300L
        shaker.animator = animator
        animator.start()
        if (kind == 18 && shaker.canShake) {
            shaker.startShake()
        }
    }
}
