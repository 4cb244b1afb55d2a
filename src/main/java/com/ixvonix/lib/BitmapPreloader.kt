package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Decodes the bitmaps of all cached layers and passes them on to [BitmapLoadCoroutine] on the
 * main thread. If the scope is cancelled meanwhile, the bitmaps decoded so far are recycled.
 */
class BitmapPreloader(
    private val cache: TaskCache,
    private val basePath: String,
    private val request: BitmapRequest,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val buffer = HashMap<String, Bitmap>()
        val layers = cache.layers.values
        for (layerCache in layers) {
            // Cancellation is checked before each decode. On cancel, every bitmap decoded so far
            // is recycled and nothing reaches the main thread.
            if (!scope.isActive) {
                val all: Collection<Bitmap> = buffer.values
                for (b in all) {
                    b.recycle()
                }
                return
            }
            val path = layerCache.fileName
            // Files that fail to decode are left out of the buffer. Layers sharing a file name
            // keep only the last bitmap.
            BitmapFactory.decodeFile(basePath + path)?.let { buffer[path] = it }
        }
        // Reached only after every layer has been visited.
        withContext(Dispatchers.Main) {
            BitmapLoadCoroutine(request, buffer, basePath, cache).invoke(this)
        }
    }
}
