package com.ixvonix.lib

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Picks, off the main thread, the pictures the task detail dialog recommends under painting id:
 * up to MAX of the in-memory lists' other paintings of the same kind (wallpaper or not), then
 * hands them to the dialog on the main thread.
 */
class LoadTaskBlock(
    private val context: Context,
    private val unused: Any?,
    private val fragment: TaskDetailDialogFragment,
    private val id: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wallpaper = TaskListRegistry.getBrief(id)?.isWallPaper() ?: false
        val list = TaskListRegistry.allBriefs(id).filter { it.isWallPaper() == wallpaper }.take(MAX)
        withContext(Dispatchers.Main) {
            fragment.showRecommendations(list)
        }
    }

    companion object {
        const val MAX = 20
    }
}
