package com.ixvonix.lib

import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask

/**
 * The finish page's no-argument actions, by kind:
 * 0 saves the painting's animated GIF to Downloads (Lottie previews); 13 saves the finished image
 * to the gallery through MediaStore (with the watermark while it shows); 12 shows the export progress bar;
 * 1, 2 and 3 build the page's DailyEventHelper, DailyTaskTracker and RecommendLaunchHelper;
 * other kinds do nothing.
 */
class FinishedActivityAction(private val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val brief = activity.taskBrief ?: return Unit
                runSave { MediaStoreHelper.saveGif(PaintingTask.getAnimGif(activity, brief.id), brief.id) }
            }
            13 -> {
                val task = activity.task ?: return Unit
                val watermarked = activity.ivWaterMark.visibility != View.GONE
                runSave {
                    val bitmap = task.getFinishImage(activity)?.copy(Bitmap.Config.ARGB_8888, true)
                        ?: throw IllegalStateException("no finished image for ${task.id}")
                    if (watermarked) {
                        WatermarkUtils.addWaterMark(activity, bitmap, activity.waterMark)
                    }
                    try {
                        MediaStoreHelper.saveImage(activity.contentResolver, bitmap, task.title, activity.getString(R.string.app_name))
                            ?: throw NullPointerException("uri is Null")
                    } finally {
                        bitmap.recycle()
                    }
                }
            }
            12 -> {
                activity.progressBar?.visibility = View.VISIBLE
                Unit
            }
            1 -> DailyEventHelper(activity)
            2 -> DailyTaskTracker(activity)
            3 -> RecommendLaunchHelper(activity)
            else -> Unit
        }
    }

    /** Runs the save in the background; the page hears the saved path or the error. */
    private fun runSave(save: () -> String) {
        CallableTask({ save() }, 0).runOn(RxSchedulers.io)
            .subscribe(MainThreadConsumer({ result ->
                if (!ActivityUtils.isAlive(activity)) return@MainThreadConsumer
                if (result is Throwable) {
                    Toast.makeText(activity, R.string.finish_save_failed, Toast.LENGTH_SHORT).show()
                } else {
                    activity.isSaved = true
                    activity.savedPath = result as String?
                    Toast.makeText(activity, R.string.finish_saved, Toast.LENGTH_SHORT).show()
                }
            }, AndroidRx.mainThread()))
    }
}
