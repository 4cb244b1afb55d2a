package com.ixvonix.lib

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Puts shaker's view straight when a shake ends. */
class ShakeAnimatorListener(val shaker: GiftShakeAnimator, val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        shaker.targetView?.rotation = 0f
    }
}
