@file:JvmName("PaintingTaskBriefKt")

package com.norsalix.art.model

import android.content.Context
import java.io.File

/**
 * The picture's locally saved preview (the progress image written while painting), or null when
 * there is none yet.
 */
fun PaintingTaskBrief.getPreviewPath(context: Context): String? {
    val path = PaintingTask.getPreviewPath(context, id)
    return if (path.isNotEmpty() && File(path).exists()) path else null
}
