package com.ixvonix.lib

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.animation.DecelerateInterpolator

/**
 * Animates view to targetScale with the painting point center in the middle of the view, over
 * duration ms. eventListener (a TaskViewCallback) hears the end; interruptible is kept for the
 * callers (a touch does not stop it here).
 */
class ScaleAnimationBuilder(val view: ScalableView, val targetScale: Float, val center: PointF) {
    var duration = 500L
    var interruptible = true
    var eventListener: TaskViewCallback? = null

    fun start() {
        val startScale = view.scale
        val startCenter = view.center ?: PointF(center.x, center.y)
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            val t = it.animatedValue as Float
            view.setScaleAndCenter(
                startScale + (targetScale - startScale) * t,
                PointF(startCenter.x + (center.x - startCenter.x) * t, startCenter.y + (center.y - startCenter.y) * t)
            )
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                eventListener?.onComplete()
            }
        })
        animator.start()
    }
}
