/*
 * Runs the timelapse export as a suspend block. onStart runs on the main thread, then the finished
 * image is encoded by VideoComposer. The outcome goes to result.onResult, back on the main thread:
 * null on success, otherwise the caught exception.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Exports the painting's timelapse video to the result callback's path (mode 2 for VIP: a longer
 * video; 1 otherwise), then reports on the main thread.
 */
class TimelapseExportJob(
    private val task: PaintingTask,
    private val activity: TaskFinishedWithRecommendListActivity,
    private val mode: Int,
    private val onStart: () -> Any?,
    private val result: ExportResultCallback,
    private val unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { onStart.invoke() }
        // Any Exception from fetching or encoding becomes the error value, so onResult runs in
        // both outcomes.
        val error: Throwable? = try {
            val image = task.getFinishImage(activity) ?: throw IOException("no finished image for ${task.id}")
            try {
                // Mode 2 asks for 90 frames and any other mode for 45, which is 6 or 3 seconds at
                // VideoComposer's 15 fps.
                VideoComposer.compose(image, result.outputPath, if (mode == 2) 90 else 45)
            } finally {
                // The bitmap is recycled whether or not encoding throws.
                image.recycle()
            }
            null
        } catch (e: Exception) {
            // A failed export can leave a partial file at outputPath, so it is removed before the
            // error is reported.
            File(result.outputPath).delete()
            e
        }
        withContext(Dispatchers.Main) { result.onResult(error) }
    }
}
