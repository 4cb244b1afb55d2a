package com.ixvonix.lib

/** Told when a painting's download finished or failed (taskId is the painting the download was for). */
interface DownloadCallback {
    fun onCompleted(taskId: String?)

    fun onError(taskId: String?, error: DownloadError)
}
