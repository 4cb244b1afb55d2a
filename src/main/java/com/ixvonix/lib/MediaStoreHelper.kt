package com.ixvonix.lib

import android.content.ContentResolver
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/** Saves paintings where the gallery sees them. */
object MediaStoreHelper {
    /**
     * Inserts [bitmap] into the gallery (MediaStore's images) under [title] with [description];
     * returns the new image's URI as text, or null when MediaStore took no image.
     */
    @JvmStatic
    fun saveImage(resolver: ContentResolver, bitmap: Bitmap, title: String, description: String): String? {
        @Suppress("DEPRECATION")
        return MediaStore.Images.Media.insertImage(resolver, bitmap, title, description)
    }

    /** Copies a painting's GIF into the public Downloads folder as <name>.gif. */
    @JvmStatic
    fun saveGif(gifPath: String, name: String): String {
        @Suppress("DEPRECATION")
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        folder.mkdirs()
        val target = File(folder, "$name.gif")
        File(gifPath).copyTo(target, overwrite = true)
        return target.absolutePath
    }
}
