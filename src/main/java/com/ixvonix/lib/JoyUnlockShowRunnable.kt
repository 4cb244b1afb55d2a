/*
 * Shows the popup container at the given horizontal offset and animates it to 0 over 300 ms, then
 * starts the shimmer. The animator is stored in a shared Ref.
 */
package com.ixvonix.lib

import android.animation.ObjectAnimator
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.jvm.internal.Ref

/** Slides the daily joy-unlock popup in from [translationX] and starts its shimmer. */
class JoyUnlockShowRunnable(
    private val containerRef: Ref.ObjectRef<View?>,
    private val animationRef: Ref.ObjectRef<Any?>,
    private val translationX: Float,
    private val shimmer: ShimmerFrameLayout
) : Runnable {
    override fun run() {
        val container = containerRef.element ?: return
        container.visibility = View.VISIBLE
        // This is set before the animator starts, so the first frame is already off to the side;
        // with an offset of 300, the popup slides from 300 to 0.
        container.translationX = translationX
        val animator = ObjectAnimator.ofFloat(container, "translationX", translationX, 0f).setDuration(300L)
        // Whoever holds animationRef can reach the running slide through it.
        animationRef.element = animator
        animator.start()
        shimmer.startShimmer()
    }
}
