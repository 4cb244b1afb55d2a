package com.ixvonix.lib

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.norsalix.art.model.PaintingTask

/** One frame of task's living video, drawn in the dialog's preview while the activity lives. */
class LivingVideoFrameBlock(
    private val activity: FragmentActivity,
    private val fragment: TaskDetailDialogFragment,
    private val task: PaintingTask,
    private val unused: Any?
) : (Bitmap) -> Unit {
    override fun invoke(frame: Bitmap) {
        if (!ActivityUtils.isAlive(activity) || fragment.view == null || !fragment.isVideoPrepared) return
        fragment.ivPreviewAnimation.setImageBitmap(frame)
    }
}
