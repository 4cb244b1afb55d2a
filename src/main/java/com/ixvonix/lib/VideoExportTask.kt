package com.ixvonix.lib

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.io.FileNotFoundException
import java.util.concurrent.Callable

/**
 * Kind 1: the task detail dialog's video export (on an io thread): encodes the finished picture as
 * an MP4 at path (VideoComposer), moving the dialog's progress bar as frames are written. Returns
 * path; throws when the painting has no finished image or the encoder fails.
 */
class VideoExportTask(
    private val fragment: TaskDetailDialogFragment,
    private val activity: FragmentActivity,
    private val path: String,
    val kind: Int
) : Callable<String> {
    override fun call(): String {
        val task = fragment.paintingTask ?: throw IllegalStateException("no painting loaded")
        val image = task.getFinishImage(activity) ?: throw FileNotFoundException("no finished image of ${task.id}")
        val main = Handler(Looper.getMainLooper())
        val frames = 45
        try {
            VideoComposer.compose(image, path, frames) { frame ->
                main.post { fragment.downloadProgressBar.progress = (frame + 1) * 100 / frames }
            }
        } finally {
            image.recycle()
        }
        return path
    }
}
