package com.ixvonix.lib

import android.graphics.Path
import androidx.core.graphics.PathParser.PathDataNode
import androidx.core.graphics.PathParser as SvgPathData

/**
 * One SVG path data string (the "d" of a path element: M/L/H/V/C/S/Q/T/A/Z, absolute and
 * relative), as androidx.core's parser reads it. [count] is the number of commands; a blank
 * string has none. Malformed data makes the constructor throw androidx's RuntimeException.
 */
class PathParser(val pathData: String) {
    private val nodes: Array<PathDataNode> =
        if (pathData.isBlank()) emptyArray() else SvgPathData.createNodesFromPathData(pathData)

    val count: Int
        get() = nodes.size

    /** A new Path with the commands; each call gives a fresh one that the caller may change. */
    fun toPath(): Path {
        val path = Path()
        SvgPathData.nodesToPath(nodes, path)
        return path
    }

    /** The commands flattened to polygons, for hit tests, bounds and area. */
    fun toOutline(): PathOutline {
        val outline = PathOutline()
        SvgPathData.nodesToPath(nodes, outline)
        outline.finish()
        return outline
    }
}
