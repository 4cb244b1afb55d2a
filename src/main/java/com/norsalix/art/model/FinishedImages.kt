package com.norsalix.art.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Xml
import com.ixvonix.lib.CalendarUtil
import com.ixvonix.lib.ImageCache
import com.ixvonix.lib.PathParser
import org.xmlpull.v1.XmlPullParser
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/*
 * The finished-image builders of pure-colour paintings, which PaintingTask.parseTask calls as
 * CalendarUtil.createFinishedImageFromSvg / createFinishedImageFromContent. They are extensions of
 * CalendarUtil's companion in PaintingTask's package (so PaintingTask needs no import) rather than
 * members of CalendarUtil, so that CalendarUtil does not depend on PaintingTask.
 */

/**
 * Builds a pure-colour painting's finished image at outPath (PNG): every section filled with its
 * group's colour, the small regions with their own, then the path elements of the contour SVG at
 * svgPath stroked over them. The task must be parsed. False when the image could not be written.
 */
fun CalendarUtil.Companion.createFinishedImageFromSvg(
    context: Context,
    task: PaintingTask,
    svgPath: String,
    outPath: String
): Boolean {
    val svgFile = File(svgPath)
    val svg = if (svgPath.isNotEmpty() && svgFile.isFile) svgFile.readBytes() else null
    return writeFinishedImage(task, svg, outPath)
}

/**
 * Same as createFinishedImageFromSvg, with the contour SVG read from the painting's packed content
 * (its CONTOUR_SVG_FILE entry), written to the painting's finished image path.
 */
fun CalendarUtil.Companion.createFinishedImageFromContent(context: Context, task: PaintingTask): Boolean {
    val svg = try {
        ImageCache.readBytes(PaintingTask.getContentCryptPath(context, task.id), PaintingTask.CONTOUR_SVG_FILE)
    } catch (e: IOException) {
        null
    }
    return writeFinishedImage(task, svg, task.getFinishedImagePath(context))
}

private fun writeFinishedImage(task: PaintingTask, contourSvg: ByteArray?, outPath: String): Boolean {
    if (outPath.isEmpty()) {
        return false
    }
    val bitmap = Bitmap.createBitmap(task.getWidth(), task.getHeight(), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    fill.style = Paint.Style.FILL
    for (group in task.getSectionGroupSet()) {
        fill.color = group.color
        for (section in group.sectionList) {
            if (section != null) {
                canvas.drawPath(section.toPath(), fill)
            }
        }
    }
    for (region in task.smallRegions) {
        fill.color = region.fillColor
        canvas.drawPath(region.path, fill)
    }
    if (contourSvg != null) {
        drawSvgPaths(canvas, contourSvg)
    }
    return try {
        FileOutputStream(outPath).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: IOException) {
        false
    } finally {
        bitmap.recycle()
    }
}

/**
 * Strokes the path elements of an SVG (their d, stroke and stroke-width; black and 1 wide when not
 * given) in the SVG's own coordinates.
 */
private fun drawSvgPaths(canvas: Canvas, svg: ByteArray) {
    val stroke = Paint(Paint.ANTI_ALIAS_FLAG)
    stroke.style = Paint.Style.STROKE
    stroke.strokeJoin = Paint.Join.ROUND
    val parser = Xml.newPullParser()
    parser.setInput(ByteArrayInputStream(svg), null)
    while (parser.next() != XmlPullParser.END_DOCUMENT) {
        if (parser.eventType != XmlPullParser.START_TAG || parser.name != "path") {
            continue
        }
        val d = parser.getAttributeValue(null, "d") ?: continue
        stroke.color = parser.getAttributeValue(null, "stroke")
            ?.takeIf { it.startsWith("#") }
            ?.let { try { Color.parseColor(it) } catch (e: IllegalArgumentException) { null } } ?: Color.BLACK
        stroke.strokeWidth = parser.getAttributeValue(null, "stroke-width")?.toFloatOrNull() ?: 1f
        canvas.drawPath(PathParser(d).toPath(), stroke)
    }
}
