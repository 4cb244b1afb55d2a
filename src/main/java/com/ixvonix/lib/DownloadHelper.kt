package com.ixvonix.lib

import com.tonyodev.fetch2.AbstractFetchListener
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Request

/**
 * The app's painting downloads: one Fetch (wrapped as the merged code reaches it) and the
 * callbacks waiting for each request, told once its download completes or fails (with the
 * request's tag as the painting id).
 */
object DownloadHelper {
    private val callbacks = HashMap<Int, MutableList<DownloadCallback>>()

    @JvmStatic
    val fetch: FetchQueue by lazy {
        val instance = Fetch.Impl.getInstance(
            FetchConfiguration.Builder(AppContextHolder.appContext()).setNamespace("painting").build()
        )
        instance.addListener(object : AbstractFetchListener() {
            override fun onCompleted(download: Download) {
                val waiting = synchronized(callbacks) { callbacks.remove(download.id) } ?: return
                for (callback in waiting) {
                    callback.onCompleted(download.tag)
                }
            }

            override fun onError(download: Download, error: Error, throwable: Throwable?) {
                val waiting = synchronized(callbacks) { callbacks.remove(download.id) } ?: return
                for (callback in waiting) {
                    callback.onError(download.tag, AppHelper.toDownloadError(error.value))
                }
            }
        })
        FetchQueue(instance)
    }

    /** callback is told when request's download completes or fails. */
    @JvmStatic
    fun addListener(request: Request, callback: DownloadCallback) {
        synchronized(callbacks) {
            val waiting = callbacks.getOrPut(request.id) { ArrayList() }
            if (!waiting.contains(callback)) {
                waiting.add(callback)
            }
        }
    }
}
