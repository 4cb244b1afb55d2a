package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable

/**
 * Kind 3: composes the finished painting's video at outputPath (background) and returns the path;
 * a host without a video encoder ends in an IOException for the page's error path.
 */
class VideoComposeCallable(
    private val host: TaskFinishedWithRecommendListActivity,
    private val activity: TaskFinishedWithRecommendListActivity,
    private val outputPath: String,
    val kind: Int
) : Callable<String> {
    override fun call(): String {
        val task = activity.task ?: throw IOException("no painting to export")
        val image = task.getFinishImage(activity) ?: throw IOException("no finished image for ${task.id}")
        try {
            VideoComposer.compose(image, outputPath) { percent -> host.runOnUiThread { host.progressBar?.progress = percent } }
        } catch (e: IOException) {
            File(outputPath).delete()
            throw e
        } finally {
            image.recycle()
        }
        return outputPath
    }
}
