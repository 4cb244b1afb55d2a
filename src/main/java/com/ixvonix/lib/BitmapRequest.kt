package com.ixvonix.lib

import android.graphics.Bitmap

/** Who waits for a cache's layer bitmaps (decoded by BitmapPreloader), on the main thread. */
fun interface BitmapRequest {
    /** bitmaps holds the decoded layers by file name (files that failed to decode are missing). */
    fun onBitmapsLoaded(bitmaps: Map<String, Bitmap>, basePath: String, cache: TaskCache)
}
