package com.ixvonix.lib

import android.view.View
import com.norsalix.art.model.PaintingTask

/** A screen whose finished painting is shared: the painting, its watermark view and style. */
interface ShareScreen {
    val paintingTask: PaintingTask?
    val ivWaterMark: View
    val waterMark: Int
}
