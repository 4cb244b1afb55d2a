package com.ixvonix.lib

import android.graphics.Bitmap

/** A pending export (its output path) that the page keeps while it runs. */
class ExportTaskHolder(val outputPath: String)

/** The wallpaper preview of a wallpaper painting: the bitmap set as wallpaper. */
class WallpaperPreviewHelper(var bitmap: Bitmap? = null)

/** The finish animation's state. */
class FinishAnimationHelper(var played: Boolean = false)

/** The share channel picked last on the finish page. */
class FinishShareHelper(var channel: String = "")

/** Bitmaps the finish page decoded for its preview; released with the page. */
class FinishPageResource {
    val bitmaps = ArrayList<Bitmap>()

    fun release() {
        bitmaps.forEach { if (!it.isRecycled) it.recycle() }
        bitmaps.clear()
    }
}
