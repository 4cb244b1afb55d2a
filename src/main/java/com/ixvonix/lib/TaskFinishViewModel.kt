/*
 * Holds the finish page's yyyy-MM-dd formatter and sends one analytics event per share, video
 * share or download, each with the painting id as cardName.
 */
package com.ixvonix.lib

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/** The finish page's day format and its share/download analytics. */
class TaskFinishViewModel : ViewModel() {
    /**
     * Locale.US keeps the digits ASCII whatever the device locale is.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    fun logShare(context: Context, taskId: String) = log("TaskFinished_Share", taskId)

    fun logShareVideo(context: Context, taskId: String) = log("TaskFinished_ShareVideo", taskId)

    fun logDownload(context: Context, taskId: String) = log("TaskFinished_Download", taskId)

    private fun log(event: String, taskId: String) {
        Analytics.logEvent(Bundle().apply { putString("cardName", taskId) }, event)
    }
}
