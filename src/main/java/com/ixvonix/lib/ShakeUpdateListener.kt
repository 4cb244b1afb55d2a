package com.ixvonix.lib

import android.animation.ValueAnimator

/** Turns shaker's view by the animated angle (kind kept for the signature). */
class ShakeUpdateListener(val shaker: GiftShakeAnimator, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        shaker.targetView?.rotation = animation.animatedValue as Float
    }
}
