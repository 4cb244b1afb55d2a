package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/** True when file starts with a GIF signature (GIF87a or GIF89a). */
fun isValidGif(file: File): Boolean {
    val header = ByteArray(6)
    return try {
        FileInputStream(file).use { input ->
            var read = 0
            while (read < header.size) {
                val n = input.read(header, read, header.size - read)
                if (n < 0) break
                read += n
            }
            read == header.size && String(header, Charsets.US_ASCII).let { it == "GIF87a" || it == "GIF89a" }
        }
    } catch (e: IOException) {
        false
    }
}

/**
 * Draws the watermark into the bottom-right corner of bitmap's area (style 1: bottom-left): the
 * top-left width x height when both are positive, else the whole bitmap. A given watermark is
 * drawn at its own size; without one, the app's watermark (R.drawable.ic_watermark) is scaled to
 * 187/1080 of the area's width.
 */
fun drawWatermark(context: Context, bitmap: Bitmap, style: Int, watermark: Bitmap? = null, width: Int = 0, height: Int = 0) {
    val areaWidth = if (width > 0 && height > 0) width else bitmap.width
    val areaHeight = if (width > 0 && height > 0) height else bitmap.height
    if (areaWidth <= 0 || areaHeight <= 0) return
    val mark = watermark ?: BitmapFactory.decodeResource(context.resources, R.drawable.ic_watermark) ?: return
    if (mark.width == 0) return
    val markWidth = if (watermark != null) mark.width.toFloat() else areaWidth * 187f / 1080f
    val markHeight = markWidth * mark.height / mark.width
    val margin = areaWidth / 40f
    val left = if (style == 1) margin else areaWidth - markWidth - margin
    val top = areaHeight - markHeight - margin
    Canvas(bitmap).drawBitmap(mark, null, RectF(left, top, left + markWidth, top + markHeight), Paint(Paint.FILTER_BITMAP_FLAG))
    if (watermark == null) mark.recycle()
}
