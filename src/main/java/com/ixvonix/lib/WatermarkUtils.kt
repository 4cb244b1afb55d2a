package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

/** Draws the app's watermark (R.drawable.ic_watermark) onto a finished painting. */
object WatermarkUtils {
    /**
     * Draws the watermark in the bottom-right corner of the mutable [bitmap], a quarter of its
     * width wide; [style] 1 puts it bottom-left instead.
     */
    @JvmStatic
    fun addWaterMark(context: Context, bitmap: Bitmap, style: Int) {
        val mark = BitmapFactory.decodeResource(context.resources, R.drawable.ic_watermark) ?: return
        val width = bitmap.width / 4
        val height = width * mark.height / mark.width.coerceAtLeast(1)
        val margin = bitmap.width / 40
        val left = if (style == 1) margin else bitmap.width - width - margin
        val top = bitmap.height - height - margin
        Canvas(bitmap).drawBitmap(mark, null, Rect(left, top, left + width, top + height), Paint(Paint.FILTER_BITMAP_FLAG))
        mark.recycle()
    }
}
