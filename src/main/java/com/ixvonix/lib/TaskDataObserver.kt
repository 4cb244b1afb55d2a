package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.norsalix.art.model.PaintingTask

/**
 * The painting of the task detail dialog has loaded: it becomes the dialog's task, the waiting
 * recommendations are shown and the preview starts (then the living video). A painting that
 * could not be read closes the dialog.
 */
class TaskDataObserver(
    private val activity: FragmentActivity,
    private val fragment: TaskDetailDialogFragment
) : Observer<PaintingTask?> {
    override fun onChanged(value: PaintingTask?) {
        if (value == null) {
            fragment.dismissAllowingStateLoss()
            return
        }
        fragment.paintingTask = value
        if (fragment.view == null || !ActivityUtils.isAlive(activity)) return
        fragment.showRecommendations(null)
        fragment.startPreviewAnimation(DetailCallback(fragment, 4))
    }
}
