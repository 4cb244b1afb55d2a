package com.ixvonix.lib

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A bar that fills from the left as its progress goes from 0 to 1. animator (LambdaDispatcher kind
 * 14) fills it once, after a second, over 300 ms.
 */
class AnimatedProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF4CAF50.toInt() }

    /** 0 (empty) to 1 (full). */
    var progress = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    val animator: ValueAnimator by lazy { LambdaDispatcher(this, 14).invoke() as ValueAnimator }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width * progress, height.toFloat(), paint)
    }
}
