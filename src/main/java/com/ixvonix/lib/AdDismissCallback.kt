package com.ixvonix.lib

/**
 * The task detail dialog's interstitial listener (kind 0): when the ad closes, the save or
 * wallpaper action deferred behind it runs once and the slot is reset.
 */
class AdDismissCallback(private val fragment: TaskDetailDialogFragment, val kind: Int) : ActivityIntents() {
    override fun onAdClosed() {
        val action = fragment.pendingAction
        fragment.pendingAction = ResetAction(7)
        action()
    }
}
