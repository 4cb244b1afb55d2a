/*
 * On click, slides the popup container held in the shared Ref to the given horizontal offset over
 * 300 ms, then sets it to GONE when the animation ends. A null container makes the click do
 * nothing.
 */
package com.ixvonix.lib

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import kotlin.jvm.internal.Ref

/** Slides the daily joy-unlock popup back out to [translationX] and hides it. */
class JoyUnlockCloseListener(
    private val containerRef: Ref.ObjectRef<View?>,
    private val translationX: Float
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The Ref is read at click time, so a container stored after this listener was built is
        // still used.
        val container = containerRef.element ?: return
        container.animate().translationX(translationX).setDuration(300L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    container.visibility = View.GONE
                }
            }).start()
    }
}
