package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * Ends a save of the painting screen, by kind: 14, the save on leaving, closes the page once the
 * save ended (and runs an auto save deferred meanwhile); 15 is the reward break dialog's reward,
 * which grants its hints.
 */
class SaveCallback(val kind: Int, val target: Any?, val activity: PaintingTaskActivity) : ReleaseCallback, Runnable {
    override fun onComplete(success: Boolean) {
        if (kind == 14) {
            activity.savingOnExit = false
            activity.pendingSaveAction?.let {
                activity.pendingSaveAction = null
                it.invoke()
            }
            activity.paintingViewModel.reset()
            activity.finish()
        }
    }

    override fun run() {
        if (kind == 15) {
            activity.grantHintReward(activity.getRewardBreakCount(), true)
        }
    }
}
