package com.ixvonix.lib

import android.app.Activity
import java.io.File

/** The share call under the name some callers use (see ShareHelper). */
object ShareUtils {
    @JvmStatic
    fun shareImage(activity: Activity?, file: File, requestCode: Int, taskId: String?, isVideo: Boolean) =
        ShareHelper.shareImage(activity, file, requestCode, taskId, isVideo)
}
