package com.ixvonix.lib

import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.norsalix.art.model.PaintingTask
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.Callable

/**
 * The task detail dialog's steps that need its activity, by mode: 2 deletes the painting (delete
 * confirmed), 3 restarts it (restart confirmed), 5 saves the finished picture to the gallery (the
 * io part of saveWallpaper, the still download), 6 ends that save, 7 shares the saved still image,
 * 8 shares the GIF, 9 ends the timelapse.
 */
class DetailActivityTask(
    private val fragment: TaskDetailDialogFragment,
    private val activity: FragmentActivity,
    val mode: Int
) : () -> Unit, Runnable, Action, Callable<Any>, Consumer<Any> {

    override fun invoke() = run()

    override fun run() {
        when (mode) {
            2 -> fragment.deleteTask(activity)
            3 -> fragment.restartTask(activity)
            7 -> {
                fragment.hideProgress()
                val path = fragment.shareResult?.path ?: return
                share(path, "image/png")
            }
            8 -> {
                fragment.hideProgress()
                val task = fragment.paintingTask ?: return
                share(PaintingTask.getAnimGif(activity, task.id), "image/gif")
            }
            9 -> fragment.resetPreview()
            else -> fragment.hideProgress()
        }
    }

    /**
     * Mode 5 (io thread): saves the finished picture to the gallery, as shown (with the watermark
     * while it is visible), and returns its uri; throws when there is no picture or the save fails.
     */
    override fun call(): Any {
        val task = fragment.paintingTask ?: throw IllegalStateException("no painting loaded")
        val image = task.getFinishImage(activity) ?: throw FileNotFoundException("no finished image of ${task.id}")
        val bitmap = image.copy(Bitmap.Config.ARGB_8888, true)
        image.recycle()
        try {
            if (fragment.ivWaterMark.visibility != View.GONE) {
                WatermarkUtils.addWaterMark(activity, bitmap, 0)
            }
            return FileUtils.saveToGallery(activity.contentResolver, bitmap, task.title, activity.getString(StringIds.app_name))
                ?: throw NullPointerException("uri is Null")
        } finally {
            bitmap.recycle()
        }
    }

    /** Mode 6: the picture is in the gallery. */
    override fun accept(t: Any) {
        fragment.hideProgress()
        if (ActivityUtils.isAlive(activity)) {
            ToastHelper.makeText(StringIds.toast_message_download_complete, activity, Toast.LENGTH_SHORT).show()
        }
    }

    private fun share(path: String, type: String) {
        if (!ActivityUtils.isAlive(activity)) return
        val uri = FileProvider.getUriForFile(activity, FileProviderHelper.getAuthority(activity), File(path))
        ShareCompat.IntentBuilder(activity)
            .setStream(uri)
            .setType(type)
            .startChooser()
        fragment.hasShown = true
    }
}
