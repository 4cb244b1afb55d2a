/*
 * When the enter transition ends or is cancelled, the listener removes itself and has the finished
 * page show its cached preview. Start, pause and resume do nothing.
 */
package com.ixvonix.lib

import android.transition.Transition
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** The shared-element enter transition ended (or was cut): the page shows its finished image. */
class EnterTransitionListener(private val activity: TaskFinishedWithRecommendListActivity) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        // The listener is removed before showing, so a later end or cancel of the same transition
        // does not call showCachedPreview again.
        transition.removeListener(this)
        activity.showCachedPreview()
    }

    override fun onTransitionCancel(transition: Transition) = onTransitionEnd(transition)
    override fun onTransitionStart(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
}
