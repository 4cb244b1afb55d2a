package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Shares a painting's image file through the system chooser. */
object ShareHelper {
    /** The id of the painting whose share is under way (set until the chooser returns). */
    @JvmStatic
    var pendingShare: String? = null

    @JvmStatic
    fun getFileProviderAuthority(context: Context): String = context.packageName + ".fileprovider"

    /**
     * Starts the system share chooser for [file] (a content URI through FileProvider) with
     * [requestCode], so that the activity hears when the chooser returns. A video is shared as
     * video/mp4 and an image as image/ *.
     */
    @JvmStatic
    fun shareImage(activity: Activity?, file: File, requestCode: Int, taskId: String?, isVideo: Boolean) {
        if (activity == null) return
        val uri = FileProvider.getUriForFile(activity, getFileProviderAuthority(activity), file)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = if (isVideo) "video/mp4" else "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        pendingShare = taskId ?: ""
        activity.startActivityForResult(Intent.createChooser(send, null), requestCode)
    }
}
