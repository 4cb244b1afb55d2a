package com.ixvonix.lib

import android.transition.Transition
import android.view.View
import com.norsalix.art.activity.PaintingTaskActivity

/**
 * Follows the preview's shared-element move into the painting screen: the loading screen's other
 * views (label, progress, cursor, text, image) are hidden while it runs and shown at its end.
 */
class SharedElementTransitionListener(
    val activity: PaintingTaskActivity,
    vararg val views: View?
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        views.forEach { it?.alpha = 0f }
    }

    override fun onTransitionEnd(transition: Transition) {
        views.forEach { it?.animate()?.alpha(1f)?.setDuration(200L)?.start() }
    }

    override fun onTransitionCancel(transition: Transition) {
        views.forEach { it?.alpha = 1f }
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
