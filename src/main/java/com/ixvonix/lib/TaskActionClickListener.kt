package com.ixvonix.lib

import android.view.View

/**
 * The task detail dialog's buttons that act on task id: 0 and 1 export the video, 2 plays or
 * stops the living video, 3 to 5 share, 6 and 7 download the picture.
 */
class TaskActionClickListener(
    private val fragment: TaskDetailDialogFragment,
    private val id: String,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> fragment.onVideoClick(id)
            2 -> if (fragment.isVideoPrepared) fragment.resetPreview() else fragment.playLivingVideo(fragment.paintingTask)
            3, 4, 5 -> fragment.onShareClick(id)
            else -> fragment.onDownloadClick(id)
        }
    }
}
