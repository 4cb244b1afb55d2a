package com.ixvonix.lib

import android.content.Context
import com.norsalix.art.model.PaintingTask
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.Callable

/**
 * Kind 15: checks, on an io thread, that the painting's animated GIF (gifPath, downloaded with its
 * animation) is there to share; throws when it is missing or empty.
 */
class GifShareTask(
    private val gifPath: String,
    private val context: Context,
    private val task: PaintingTask,
    val kind: Int
) : Callable<String> {
    override fun call(): String {
        val file = File(gifPath)
        if (!file.isFile || file.length() == 0L) {
            throw FileNotFoundException("no animated GIF for ${task.id} at $gifPath")
        }
        return gifPath
    }
}
