package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity

/**
 * The save that the task detail dialog defers behind its interstitial. Built as (activity,
 * fragment) it saves the finished picture to the gallery (saveWallpaper's save); built as
 * (fragment, activity) it sets the picture as the wallpaper.
 */
class SaveAction private constructor(
    private val fragment: TaskDetailDialogFragment,
    private val activity: FragmentActivity,
    private val wallpaper: Boolean
) : () -> Unit {

    constructor(activity: FragmentActivity, fragment: TaskDetailDialogFragment) : this(fragment, activity, false)

    constructor(fragment: TaskDetailDialogFragment, activity: FragmentActivity) : this(fragment, activity, true)

    override fun invoke() {
        if (wallpaper) {
            fragment.applyWallpaper(activity)
        } else {
            fragment.saveWallpaper()
        }
    }
}
