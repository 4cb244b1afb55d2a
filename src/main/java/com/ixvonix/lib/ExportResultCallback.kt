package com.ixvonix.lib

import android.view.View
import android.widget.Toast
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/**
 * The end of a timelapse export to outputPath: on success the page's callback runs; a failure
 * (such as a host without the video encoder) hides the progress and reports it.
 */
class ExportResultCallback(
    private val activity: TaskFinishedWithRecommendListActivity,
    private val callback: () -> Any?,
    val outputPath: String,
    val kind: Int
) {
    fun onResult(error: Throwable?) {
        if (!ActivityUtils.isAlive(activity)) return
        activity.progressBar?.visibility = View.GONE
        if (error == null) {
            activity.isVideoExported = true
            callback.invoke()
        } else {
            activity.lastExportError = error
            Toast.makeText(activity, R.string.finish_export_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
