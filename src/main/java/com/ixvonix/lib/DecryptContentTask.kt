package com.ixvonix.lib

import android.content.Context
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The image half of preparing a painting whose content is encrypted (run beside
 * LoadContentTask): reads the finished image out of the content archive and makes the region
 * decoders and scales from it. A missing or unreadable image reports listener.onError.
 */
class DecryptContentTask(
    private val resources: PaintingResources,
    private val context: Context,
    private val listener: PrepareListener?,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val bytes = try {
            ImageCache.readBytes(PaintingTask.getContentCryptPath(context, resources.task.id), PaintingTask.FINISHED_FILE)
        } catch (e: Exception) {
            null
        }
        val decoder = if (bytes != null) DecoderUtils.newRegionDecoder(bytes) else null
        if (bytes == null || decoder == null) {
            listener?.onError()
            return false
        }
        resources.regionDecoder = decoder
        resources.previewDecoder = DecoderUtils.newRegionDecoder(bytes)
        resources.scaleX = resources.computeScaleX()
        resources.scaleY = resources.computeScaleY()
        return true
    }
}
