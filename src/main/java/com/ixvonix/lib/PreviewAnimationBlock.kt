package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the preview of task off the main thread (its finished image, at 1/mode size: mode 2 is
 * lite), then on the main thread tells onStart and hands the bitmap (null when there is none) to
 * onImage.
 */
class PreviewAnimationBlock(
    private val task: PaintingTask,
    private val context: Context,
    private val mode: Int,
    private val onStart: () -> Any?,
    private val onImage: (Bitmap?) -> Unit,
    private val unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = task.getFinishImage(context, mode)
        withContext(Dispatchers.Main) {
            onStart()
            onImage(bitmap)
        }
    }
}
