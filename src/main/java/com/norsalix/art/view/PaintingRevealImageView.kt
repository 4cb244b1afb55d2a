/*
 * Draws an image view with a bitmap over it, clipped to a growing circle. The fields are plain, so
 * the caller sets progress and invalidates for each frame.
 */
package com.norsalix.art.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.hypot

/**
 * Reveals a just-painted section: revealBitmap (the section's fill, offset by offsetX/offsetY)
 * grows as a circle from origin as progress goes from 0 to 1.
 */
class PaintingRevealImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    @JvmField
    val origin = PointF()

    @JvmField
    var revealBitmap: Bitmap? = null

    @JvmField
    var offsetX = 0f

    @JvmField
    var offsetY = 0f

    @JvmField
    var progress = 0f

    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = revealBitmap ?: return
        if (bitmap.isRecycled) return
        // The diagonal is the farthest apart two points of the view can lie, so at progress 1 the
        // circle covers the whole view from any origin inside it. A 300×400 view at progress 0.5
        // gives a radius of 250.
        val radius = hypot(width.toFloat(), height.toFloat()) * progress
        clip.reset()
        clip.addCircle(origin.x, origin.y, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        canvas.drawBitmap(bitmap, offsetX, offsetY, null)
        canvas.restore()
    }
}
