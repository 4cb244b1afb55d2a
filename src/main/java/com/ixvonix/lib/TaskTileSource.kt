/*
 * Serves tiles of a painting task's finished image to a tiled image view, drawing only inside the
 * task's section paths. initialize loads the finish bitmap, reports a fixed virtual width and
 * computes the factor from view space to bitmap space. decodeRegion then crops that bitmap for
 * each requested rectangle and paints it through each overlapping section as a shader. recycle
 * frees the bitmap, after which isReady is false.
 */
package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.content.Context
import android.net.Uri
import com.norsalix.art.view.PaintingTaskView

class TaskTileSource(val taskDrawingFacility: DrawingFacility) : TileDecoder {
    var scale = 0f
    var finishImage: Bitmap? = null
    
    /**
     * This returns true only after initialize has loaded a bitmap and set a nonzero scale, and
     * only until recycle runs.
     */
    override fun isReady(): Boolean {
        return finishImage != null && scale != 0f
    }
    
    /**
     * The reported size is a fixed virtual width, with the height taken from the task's aspect
     * ratio. scale converts virtual coordinates into finish-bitmap pixels: a 1024-wide bitmap
     * against a 4096 virtual width gives 0.25. context must not be null because of the !!
     * operator.
     */
    override fun initialize(context: Context?, sourceUri: Uri): Point {
        val groupCount = 8
        finishImage = taskDrawingFacility.paintingTask.getFinishImage(context!!, groupCount)
        val targetWidth = PaintingTaskView.BASE_SIZE * 8.0f * PaintingTaskView.SCALE_FACTOR
        val paintingTask = taskDrawingFacility.paintingTask
        val aspectRatio: Float = paintingTask.getHeight().toFloat() / paintingTask.getWidth()

        val image = finishImage
        scale = if (image != null) {
            val originalWidth: Int = image.width
            originalWidth / targetWidth
        } else {
            0f
        }

        return Point(targetWidth.toInt(), (targetWidth * aspectRatio).toInt())
    }
    
    override fun decodeRegion(sampleSize: Int, sRect: Rect): Bitmap {
        // The tile is the source rectangle divided by sampleSize. For example, a 512x512 rectangle
        // at sample size 2 gives a 256x256 tile.
        val width = (sRect.right - sRect.left) / sampleSize
        val height = (sRect.bottom - sRect.top) / sampleSize
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        
        val originalWidth: Float = taskDrawingFacility.paintingTask.getWidth().toFloat()
        val fullWidth = PaintingTaskView.BASE_SIZE * 8.0f * PaintingTaskView.SCALE_FACTOR
        // targetScale maps task-image pixels to tile pixels at this sample size.
        val targetScale = fullWidth / sampleSize.toFloat() / originalWidth
        val bounds = Rect(0, 0, width, height)
        
        // The finish pixels for this rectangle are copied into an opaque tile and used only as a
        // shader. The ARGB result therefore stays transparent outside every section path.
        val sectionBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val sectionCanvas = Canvas(sectionBitmap)
        val srcRect = Rect(MatrixWriter.roundToInt(sRect.left * scale),
                          MatrixWriter.roundToInt(sRect.top * scale),
                          MatrixWriter.roundToInt(sRect.right * scale),
                          MatrixWriter.roundToInt(sRect.bottom * scale))
        val destRect = Rect(0, 0, width, height)
        sectionCanvas.drawBitmap(finishImage!!, srcRect, destRect, Paint())

        for (section in taskDrawingFacility.drawingSections) {
            section.setScale(targetScale)
            // Sections are shifted so the tile's top-left becomes the origin. Sections that do not
            // overlap the tile are skipped.
            section.offset(-sRect.left.toFloat() / sampleSize, -sRect.top.toFloat() / sampleSize)
            
            if (!section.intersects(bounds)) continue

            if (section.fillPaint.style == Paint.Style.FILL) {
                section.fillPaint.shader = BitmapShader(sectionBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                canvas.drawPath(section.path, section.fillPaint)
            }

            if (section.strokePaint.style == Paint.Style.STROKE) {
                section.strokePaint.shader = BitmapShader(sectionBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                canvas.drawPath(section.path, section.strokePaint)
            }
        }
        
        return bitmap
    }
    
    override fun recycle() {
        finishImage?.recycle()
        finishImage = null
    }
}
