package com.ixvonix.lib

import android.util.Log
import android.view.View
import android.widget.Toast
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import java.lang.ref.SoftReference
import java.util.concurrent.Callable

/**
 * The finish page's callbacks, by kind:
 * 3 (a Callable, background) loads the painting named by extra_id: the task, its brief (the
 * intent's extra_brief, with the collect flag and type from its resource_status row) and the
 * finished image; 4 shows what 3 loaded;
 * 0 takes the composed video: shares it, or ends in the export error path;
 * 5 and 6 take the end of an image or GIF share (an error is reported);
 * 7 ends the timelapse; 8 listens for nothing yet.
 */
class FinishedActivityCallback(
    private val activity: TaskFinishedWithRecommendListActivity,
    val kind: Int
) : Callable<Any?>, ValueConsumer, () -> Any? {

    override fun call(): Any? {
        val taskId = activity.intent.getStringExtra(TaskFinishedWithRecommendListActivity.EXTRA_ID)
            ?: throw IllegalStateException("no painting id")
        val brief = (activity.intent.getSerializableExtra("extra_brief") as PaintingTaskBrief?)
            ?: PaintingTaskBrief(taskId)
        try {
            DatabaseProvider.holder.getDatabase().resourceStateDao().getAll()
                .firstOrNull { it.id == taskId }
                ?.let { row ->
                    brief.isCollect = row.isCollect ?: 0
                    brief.taskType = row.taskType ?: brief.taskType
                }
        } catch (e: Exception) {
            Log.w(TaskFinishedWithRecommendListActivity.TAG, "resource_status read failed: ${e.message}")
        }
        val task = PaintingTask(activity, taskId)
        return FinishData(task, brief, task.getFinishImage(activity))
    }

    override fun accept(value: Any?) {
        if (!ActivityUtils.isAlive(activity)) return
        when (kind) {
            4 -> {
                if (value is Throwable) {
                    Log.w(TaskFinishedWithRecommendListActivity.TAG, "finish data failed", value)
                    return
                }
                val data = value as FinishData
                activity.task = data.task
                activity.taskBrief = data.brief
                activity.mBrief = data.brief
                activity.mPaintingResult = data.image
                activity.previewBitmapRef = data.image?.let { SoftReference(it) }
                activity.briefData.value = data.brief
                activity.showFinishedImage()
            }
            0 -> {
                activity.isStarted = false
                activity.progressBar?.visibility = View.GONE
                activity.shareVideoIconView?.isEnabled = true
                activity.shareVideoTextView?.isEnabled = true
                if (value is Throwable) {
                    activity.isVideoExported = false
                    activity.cleanTempFile()
                    activity.lastExportError = value
                    Toast.makeText(activity, R.string.finish_export_failed, Toast.LENGTH_SHORT).show()
                } else {
                    activity.isVideoExported = true
                    activity.shareVideoFile(value as String)
                }
            }
            5, 6 -> {
                if (value is Throwable) {
                    Log.w(TaskFinishedWithRecommendListActivity.TAG, "share failed", value)
                    Toast.makeText(activity, R.string.finish_share_failed, Toast.LENGTH_SHORT).show()
                } else {
                    activity.isShared = true
                }
            }
        }
    }

    override fun invoke(): Any? {
        if (kind == 7) {
            activity.isTimelapsePlaying = false
            activity.showCachedPreview()
        }
        return Unit
    }
}
