/*
 * Looks up the brief of the painting task with taskId, builds FinishVideoParams from the local
 * finish video path and that task's fields, then switches to Dispatchers.Main and runs
 * FinishVideoCoroutine with the host, callback, params and block.
 */
package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collects the finish video information of a painting task and hands it to
 * [FinishVideoCoroutine] on the main thread.
 */
class FinishVideoLoader(
    private val block: suspend () -> Unit,
    private val activity: FragmentActivity,
    private val taskId: String,
    private val host: FinishVideoHost,
    private val callback: suspend (Any?) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val applicationContext = activity.applicationContext
        val task = PaintingRepository.findBrief(taskId)
        val finishVideoPath = PaintingTask.Companion.getFinishVideoPath(applicationContext, taskId)
        val finishVideoUrl = task?.finishVideoUrl
        // hasFinishVideoUrl is true only for a non-blank URL; an unknown task gives false here and
        // a null living-picture flag.
        val finishVideoParams =
            FinishVideoParams(
                finishVideoPath,
                !finishVideoUrl.isNullOrBlank(),
                task?.isLivingPicture,
            )
        withContext(Dispatchers.Main) {
            FinishVideoCoroutine(host, callback, finishVideoParams, block)
                .invoke(this)
        }
    }
}
