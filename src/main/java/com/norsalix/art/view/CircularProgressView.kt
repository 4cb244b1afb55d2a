/*
 * Draws progress as an arc. progress and max are plain fields, so the caller must invalidate after
 * changing them.
 */
package com.norsalix.art.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise with progress of max, in the colour set by setColor. */
class CircularProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    @JvmField
    var progress = 0

    @JvmField
    var max = 100

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f * context.resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (max <= 0) return
        // The oval is inset by half the stroke so the ring's outer edge is not clipped by the
        // view's bounds.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        // The arc starts at the top (-90°). Progress 25 of max 100 sweeps 90°, and values outside
        // 0..max are clamped, so 150 draws a full ring.
        canvas.drawArc(oval, -90f, 360f * progress.coerceIn(0, max) / max, false, paint)
    }
}
