package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskPreloadItem

/**
 * The painting a list is opening, kept so its screen shows the preview while the painting loads:
 * the list sets the item's brief before starting the screen.
 */
object PreloadManager {
    private val item = PaintingTaskPreloadItem()

    @JvmStatic
    fun getPreloadItem(): PaintingTaskPreloadItem = item
}
