package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

/** Drawing helpers for the painting and share bitmaps. */
object BitmapDecorator {
    /**
     * Whether the executing bitmap is made as ARGB_8888 (drawn on blank) rather than RGB_565 with
     * the finished image under white: not on low-RAM devices (RenderFlags.useRgb565).
     */
    @JvmStatic
    fun useArgbCanvas(context: Context): Boolean = !RenderFlags.useRgb565

    /**
     * Draws the app's watermark into the bottom-right corner of bitmap's area: frame when given,
     * else the top-left width x height (the painting square of a share layout), else the whole
     * bitmap. The watermark is scaled to 187/1080 of the area's width, keeping its aspect ratio.
     * style is the share layout (0 with recommendations); it does not change the drawing.
     */
    @JvmStatic
    fun drawWatermark(context: Context, bitmap: Bitmap, style: Int, frame: Rect?, width: Int, height: Int) {
        val area = frame ?: if (width > 0 && height > 0) Rect(0, 0, width, height) else Rect(0, 0, bitmap.width, bitmap.height)
        val watermark = BitmapFactory.decodeResource(context.resources, R.drawable.ic_watermark) ?: return
        if (watermark.width == 0 || area.width() <= 0) {
            return
        }
        val targetWidth = area.width() * 187f / 1080f
        val targetHeight = targetWidth * watermark.height / watermark.width
        val margin = targetWidth / 12f
        val right = area.right - margin
        val bottom = area.bottom - margin
        val dst = android.graphics.RectF(right - targetWidth, bottom - targetHeight, right, bottom)
        Canvas(bitmap).drawBitmap(watermark, null, dst, Paint(Paint.FILTER_BITMAP_FLAG))
        watermark.recycle()
    }
}
