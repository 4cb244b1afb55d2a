package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import com.norsalix.art.model.PaintingTask
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.Callable

/**
 * Writes the finished picture of task as a PNG in the app's external cache (on an io thread) and
 * leaves its path in result and in the dialog's shareResult for the share that follows.
 */
class ShareImageTask(
    private val context: Context,
    private val result: ShareResultHolder,
    private val fragment: TaskDetailDialogFragment,
    private val task: PaintingTask
) : Callable<String> {
    override fun call(): String {
        val image = task.getFinishImage(context) ?: throw FileNotFoundException("no finished image of ${task.id}")
        val dir = context.externalCacheDir ?: context.cacheDir
        val file = File(dir, "share_${task.id}.png")
        try {
            FileOutputStream(file).use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            image.recycle()
        }
        result.path = file.absolutePath
        fragment.shareResult = result
        return file.absolutePath
    }
}
