package com.ixvonix.lib

import android.graphics.Path
import android.graphics.RectF
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * A Path that draws nothing and only records the shape it is given: every contour is kept as a
 * polygon (curves cut into short lines), so that a section can be hit-tested, measured and bounded
 * in plain code. The parser fills it through moveTo/lineTo/quadTo/cubicTo/close and their
 * relative forms; call [finish] once after the last command.
 */
class PathOutline : Path() {
    private val contours = ArrayList<FloatArray>()
    private val points = ArrayList<Float>()
    private var lastX = 0f
    private var lastY = 0f
    private var startX = 0f
    private var startY = 0f

    override fun moveTo(x: Float, y: Float) {
        endContour()
        startX = x
        startY = y
        addPoint(x, y)
    }

    override fun lineTo(x: Float, y: Float) {
        if (points.isEmpty()) addPoint(lastX, lastY)
        addPoint(x, y)
    }

    override fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        if (points.isEmpty()) addPoint(lastX, lastY)
        val x0 = lastX
        val y0 = lastY
        val steps = steps(hypot(x1 - x0, y1 - y0) + hypot(x2 - x1, y2 - y1))
        for (i in 1..steps) {
            val t = i.toFloat() / steps
            val u = 1 - t
            addPoint(u * u * x0 + 2 * u * t * x1 + t * t * x2, u * u * y0 + 2 * u * t * y1 + t * t * y2)
        }
    }

    override fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        if (points.isEmpty()) addPoint(lastX, lastY)
        val x0 = lastX
        val y0 = lastY
        val steps = steps(hypot(x1 - x0, y1 - y0) + hypot(x2 - x1, y2 - y1) + hypot(x3 - x2, y3 - y2))
        for (i in 1..steps) {
            val t = i.toFloat() / steps
            val u = 1 - t
            val a = u * u * u
            val b = 3 * u * u * t
            val c = 3 * u * t * t
            val d = t * t * t
            addPoint(a * x0 + b * x1 + c * x2 + d * x3, a * y0 + b * y1 + c * y2 + d * y3)
        }
    }

    override fun rMoveTo(dx: Float, dy: Float) = moveTo(lastX + dx, lastY + dy)

    override fun rLineTo(dx: Float, dy: Float) = lineTo(lastX + dx, lastY + dy)

    override fun rQuadTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        quadTo(lastX + dx1, lastY + dy1, lastX + dx2, lastY + dy2)

    override fun rCubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) =
        cubicTo(lastX + x1, lastY + y1, lastX + x2, lastY + y2, lastX + x3, lastY + y3)

    override fun close() {
        endContour()
        lastX = startX
        lastY = startY
    }

    /** Ends the last contour; open contours count as closed, as they do when a path is filled. */
    fun finish() = endContour()

    /** Non-zero winding, the default fill rule of SVG and of Path. */
    fun contains(x: Float, y: Float): Boolean {
        var winding = 0
        for (c in contours) {
            val n = c.size / 2
            for (i in 0 until n) {
                val x1 = c[2 * i]
                val y1 = c[2 * i + 1]
                val j = (i + 1) % n
                val x2 = c[2 * j]
                val y2 = c[2 * j + 1]
                val side = (x2 - x1) * (y - y1) - (x - x1) * (y2 - y1)
                if (y1 <= y) {
                    if (y2 > y && side > 0) winding++
                } else if (y2 <= y && side < 0) {
                    winding--
                }
            }
        }
        return winding != 0
    }

    /** The smallest rectangle holding every contour (empty when there is none). */
    fun bounds(): RectF {
        if (contours.isEmpty()) return RectF()
        var left = Float.MAX_VALUE
        var top = Float.MAX_VALUE
        var right = -Float.MAX_VALUE
        var bottom = -Float.MAX_VALUE
        for (c in contours) {
            for (i in c.indices step 2) {
                left = min(left, c[i])
                right = max(right, c[i])
                top = min(top, c[i + 1])
                bottom = max(bottom, c[i + 1])
            }
        }
        return RectF(left, top, right, bottom)
    }

    /** The enclosed area; contours running the other way (holes) take their area off. */
    fun area(): Float {
        var sum = 0.0
        for (c in contours) {
            val n = c.size / 2
            for (i in 0 until n) {
                val j = (i + 1) % n
                sum += c[2 * i].toDouble() * c[2 * j + 1] - c[2 * j].toDouble() * c[2 * i + 1]
            }
        }
        return abs(sum / 2).toFloat()
    }

    private fun addPoint(x: Float, y: Float) {
        points.add(x)
        points.add(y)
        lastX = x
        lastY = y
    }

    private fun endContour() {
        // A contour needs three points to enclose anything.
        if (points.size >= 6) {
            contours.add(points.toFloatArray())
        }
        points.clear()
    }

    private fun steps(controlLength: Float): Int = ceil(controlLength / 4f).toInt().coerceIn(2, 64)
}
