package com.ixvonix.lib

import android.app.Activity
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The hints store's gallery without a category (GalleryConfig.categoryId blank): the pictures the
 * user has finished, as the lists registered their briefs, read off the main thread and handed to
 * [handler] on it. The last constructor argument is the continuation slot of the compiled block.
 */
class LoadGalleryCoroutine(
    private val handler: GalleryResultHandler,
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val briefs = withContext(Dispatchers.IO) {
            ApplicationHolder.getStatesWithStatus(ExecuteStatus.Done)
                .mapNotNull { state -> ApplicationHolder.findTask(state.id) }
        }
        if (!activity.isFinishing) {
            handler.onResult(briefs)
        }
    }
}
