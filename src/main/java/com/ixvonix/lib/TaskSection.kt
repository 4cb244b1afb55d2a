package com.ixvonix.lib

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import kotlin.math.roundToInt

/**
 * One numbered region of a painting: its id, the colour group it belongs to and its outline
 * ([data], the SVG path data from the painting's config). Coordinates are those of the painting
 * (the config's width and height).
 */
class TaskSection(val id: Int, val groupId: Int, val data: PathParser) {
    private val outline: PathOutline = data.toOutline()

    /** The region's area in painting pixels. */
    val pixelCount: Int = outline.area().roundToInt()

    /** True when the pixel at (x, y) lies inside the region. */
    fun hitTest(x: Int, y: Int): Boolean = outline.contains(x + 0.5f, y + 0.5f)

    /** The region's bounding box, a new rectangle on each call. */
    fun bounds(): RectF = outline.bounds()

    /** The region's outline as a new Path on each call. */
    fun toPath(): Path = data.toPath()

    override fun toString(): String = "TaskSection(id=$id, groupId=$groupId)"

    /** The middle of the section's bounds, in painting coordinates (where a hint zooms to). */
    val position: PointF
        get() = bounds().let { PointF(it.centerX(), it.centerY()) }

    /** bounds() under the name the merged painting code calls. */
    fun getBounds(): RectF = bounds()

    /** toPath() under the name the merged painting code calls. */
    fun getPath(): Path = toPath()
}
