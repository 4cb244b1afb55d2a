package com.ixvonix.lib

import android.view.View
import android.widget.Toast
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Kind 4: the end of the task detail dialog's video export. The export is kept (videoCached) and
 * shared; a failure is reported. Either way the progress bar goes and the button takes taps again.
 */
class VideoExportObserver(private val fragment: TaskDetailDialogFragment, val kind: Int) : SingleObserver<String> {
    override fun onSubscribe(d: Disposable) {
        fragment.downloadDisposable = d
    }

    override fun onSuccess(path: String) {
        finish()
        fragment.videoCached = true
        fragment.shareVideo(path)
    }

    override fun onError(e: Throwable) {
        finish()
        val activity = fragment.activity ?: return
        ToastHelper.makeText(StringIds.toast_message_download_fail, activity, Toast.LENGTH_SHORT).show()
    }

    private fun finish() {
        fragment.isDownloading = false
        if (fragment.view == null) return
        fragment.downloadProgressBar.visibility = View.GONE
        fragment.downloadProgressBar.progress = 0
        fragment.tvDownloadVideo.isEnabled = true
    }
}
