package com.ixvonix.lib

import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity

/**
 * Ends the fade of the detail dialog's preview before a replay: the replay's first frame is shown
 * and then [next] runs (it starts the frame timer). Nothing happens once the activity is gone.
 */
class PreviewAnimationListener(
    private val fragment: TaskDetailDialogFragment,
    private val activity: FragmentActivity,
    private val frame: PreviewRenderer,
    private val next: ScheduledAction
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        if (!ActivityUtils.isAlive(activity)) return
        fragment.ivPreviewAnimation.setImageBitmap(frame.bitmap)
        next.invoke()
    }
}
