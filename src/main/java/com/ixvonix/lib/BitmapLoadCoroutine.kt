package com.ixvonix.lib

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The main-thread step of BitmapPreloader: hands the decoded layers to the request; when the scope
 * was cancelled meanwhile, the bitmaps are recycled instead.
 */
class BitmapLoadCoroutine(
    private val request: BitmapRequest,
    private val bitmaps: HashMap<String, Bitmap>,
    private val basePath: String,
    private val cache: TaskCache,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!scope.isActive) {
            for (bitmap in bitmaps.values) {
                bitmap.recycle()
            }
            return
        }
        request.onBitmapsLoaded(bitmaps, basePath, cache)
    }
}
