package com.ixvonix.lib

import android.graphics.Bitmap

/**
 * The outcome of one load: an error message (null unless the load failed), the two status numbers
 * the loader passes, and the loaded data. The task image reader passes (-1, 2) with the image,
 * (1, 6) when there was nothing to read and (2, 4) with the message of a failed read.
 */
class LoadResult(
    @JvmField var message: String?,
    @JvmField var code: Int,
    @JvmField var state: Int,
    @JvmField var data: Any?,
) {
    /** The data as an image, or null when it is none. */
    val bitmap: Bitmap?
        get() = data as? Bitmap
}
