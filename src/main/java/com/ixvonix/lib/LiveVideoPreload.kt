package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Preloads the finish video of a living painting (launched on the I/O scope) so the finish screen
 * can play it: no video server is reachable here, so only a given url is noted.
 */
class LiveVideoPreload(
    val viewModel: PaintingTaskViewModel,
    val url: String?,
    val taskType: Int,
    val extra: Any?,
    val continuation: Any?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    var requested: String? = null

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (!url.isNullOrEmpty()) {
            requested = url
        }
        return Unit
    }
}
