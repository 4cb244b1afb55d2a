package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * What the painting screen draws with, prepared off the main thread (TaskDispatcher's painting
 * case): the finished image's region decoders, the bitmap the executed sections are painted on
 * (executingBitmap and its canvas), the picture of the small regions, and the brief's gray and
 * blind flags. Region mode draws from the finished image; otherwise the contour PDF's first page
 * is rendered.
 */
class PaintingResources(val task: PaintingTask) {
    /** 1 when the unpainted picture shows in gray (the brief's showGray). */
    var showGray = 0

    /** 1 for a blind painting (the brief's blind). */
    var blind = 0

    var regionDecoder: BitmapRegionDecoder? = null
    var previewDecoder: BitmapRegionDecoder? = null

    /** Finished-image pixels per painting pixel, across and down. */
    var scaleX = 1f
    var scaleY = 1f

    var executingBitmap: Bitmap? = null
    var executingCanvas: Canvas? = null

    /** The executing bitmap's size once it is made. */
    val bitmapSize = Point()

    /** True once sections executed earlier were painted back onto the executing bitmap. */
    var hasExecutedSections = false

    /** The small regions recorded once, for path rendering. */
    var smallRegionPicture: Picture? = null

    /** The renderer of pdfPage; the painting's load closes it once the page is rendered. */
    var pdfRenderer: PdfRenderer? = null

    /** True unless the painting comes with a contour PDF (then its page is rendered instead). */
    val isRegionMode: Boolean
        get() = !File(task.getContourPdfImagePath(task.context)).isFile

    /** The contour PDF's first page, opened on first use; null without a readable PDF. */
    val pdfPage: PdfRenderer.Page? by lazy {
        try {
            val file = File(task.getContourPdfImagePath(task.context))
            if (!file.isFile) {
                null
            } else {
                val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                // A PDF the renderer rejects leaves the descriptor to be closed here.
                val renderer = try { PdfRenderer(descriptor) } catch (e: Exception) { descriptor.close(); throw e }
                pdfRenderer = renderer
                if (renderer.pageCount > 0) renderer.openPage(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    fun computeScaleX(): Float {
        val decoder = regionDecoder ?: return 1f
        return decoder.width.toFloat() / task.getWidth(decoder.width)
    }

    fun computeScaleY(): Float {
        val decoder = regionDecoder ?: return 1f
        return decoder.height.toFloat() / task.getHeight(decoder.height)
    }

    /** True when the finished image has the painting's own size. */
    fun isOriginalScale(): Boolean = scaleX == 1f && scaleY == 1f

    /**
     * Parses the painting's config into its sections unless that was done already; false when
     * the config is missing or malformed.
     */
    fun loadSections(context: Context, id: String): Boolean {
        if (task.isReady()) {
            return true
        }
        val config = File(PaintingTask.getConfigPath(context, id))
        if (!config.isFile) {
            return false
        }
        runBlocking { PaintingTask.parseTask(task, config.readText()) }
        return task.isReady()
    }

    /** Restores the sections executed earlier from the saved execute state. */
    fun onSectionsLoaded(context: Context) {
        val state = DatabaseProvider.holder.getDatabase().executeDao().find(task.id)
        if (state != null && state.progress.isNotEmpty()) {
            task.setExecutedSectionsInfo(state.progress)
        }
    }

    /** Activates the first colour group that still has unexecuted sections, once sections exist. */
    fun prepareSections(context: Context) {
        if (task.isReady() && task.activatedGroup < 0) {
            task.checkActivateGroup(false)
        }
    }

    /**
     * A paint that fills with the finished image, scaled by scale from painting pixels, or null
     * without a decoder or image.
     */
    fun createPatternPaint(scale: Float): Paint? {
        val decoder = previewDecoder ?: regionDecoder ?: return null
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.RGB_565
        val image = decoder.decodeRegion(Rect(0, 0, decoder.width, decoder.height), options) ?: return null
        val shader = BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = Matrix()
        matrix.setScale(scale / scaleX, scale / scaleY)
        shader.setLocalMatrix(matrix)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = shader
        return paint
    }
}
