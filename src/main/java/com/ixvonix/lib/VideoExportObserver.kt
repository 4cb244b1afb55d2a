package com.ixvonix.lib

import android.view.View
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The end of the task detail dialog's video export, as an RxJava observer: the export's own
 * observer is DispatchingHandler (kind 4: keeps the subscription in videoDisposable, marks the
 * video cached, shares it and enables the button; reports a failure). This adapter hands it the
 * subscription as a Cancelable and also hides the dialog's progress bar at the end.
 */
class VideoExportObserver(private val fragment: TaskDetailDialogFragment, val kind: Int) : SingleObserver<String> {
    private val handler = DispatchingHandler(fragment, kind)

    override fun onSubscribe(d: Disposable) {
        fragment.downloadDisposable = d
        handler.onSubscribe(RxCancelable(d))
    }

    override fun onSuccess(path: String) {
        finish()
        handler.onSuccess(path)
    }

    override fun onError(e: Throwable) {
        finish()
        handler.onError(e)
    }

    private fun finish() {
        fragment.isDownloading = false
        if (fragment.view == null) return
        fragment.downloadProgressBar.visibility = View.GONE
        fragment.downloadProgressBar.progress = 0
    }
}
