package com.ixvonix.lib

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The section half of preparing a painting whose content is encrypted (run beside
 * DecryptContentTask): parses the sections and restores the executed ones. continuation is the
 * caller's (null when started fresh).
 */
class LoadContentTask(
    private val resources: PaintingResources,
    private val context: Context,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val loaded = resources.loadSections(context, resources.task.id)
        if (loaded) {
            resources.onSectionsLoaded(context)
        }
        return loaded
    }
}
