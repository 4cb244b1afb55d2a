package com.ixvonix.lib

import android.graphics.Bitmap
import android.view.View

/**
 * Who waits for a cache's layer bitmaps (decoded by BitmapPreloader), on the main thread. Its
 * target view (a placeholder shown while the bitmaps load) is hidden by ViewVisibilityCoroutine
 * when shouldHide says so.
 */
abstract class BitmapRequest {
    /** bitmaps holds the decoded layers by file name (files that failed to decode are missing). */
    abstract fun onBitmapsLoaded(bitmaps: Map<String, Bitmap>, basePath: String, cache: TaskCache)

    /** The placeholder view of this request, or null when it has none. */
    @JvmField
    var targetView: View? = null

    /** Whether the placeholder goes now (by default: once it is asked). */
    @JvmField
    var shouldHide: () -> Boolean = { true }
}
