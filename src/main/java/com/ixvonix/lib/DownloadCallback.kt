package com.ixvonix.lib

/** Told when a painting's download finished (taskId is the painting the download was for). */
interface DownloadCallback {
    fun onCompleted(taskId: String?)
}
