/*
 * Packs a deferred call into a Runnable: the constructor stores five untyped arguments and a type
 * selector, and run casts them to what the selected case needs. Types 0 to 2 and 4 to 6 forward to
 * static methods on ad SDK classes, and any other type goes to com.applovin.impl.z0.e. Type 3 is
 * handled inline: it reads a JSON document from a URL, stores one string field into a shared
 * ObjectRef, then wakes a thread waiting on a Condition. Arguments that do not match the chosen
 * type fail with ClassCastException only when run executes.
 */
package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.sdk.AppLovinAd
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.inmobi.adapters.applovin.ALInMobiCustomMediationAdapter
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.vungle.ads.internal.downloader.Downloader
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.load.MraidJsLoader
import com.vungle.ads.internal.model.AdPayload
import com.vungle.ads.internal.util.PathProvider
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONObject

class TaskRunnable3(
    private val target: Any,
    private val context: Any,
    private val payload: Any,
    private val listener: Any,
    private val extra: Any,
    private val type: Int
) : Runnable {
    /**
     * The suppression covers the generic casts to Ref.ObjectRef<String> and List<String>, which
     * cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (this.type) {
            0 -> ALInMobiCustomMediationAdapter.c(target as ALInMobiCustomMediationAdapter, context as Context, payload as String, listener as JSONObject, extra as MaxAdapter.OnCompletionListener)
            1 -> MediationServiceImpl.d(target as MediationServiceImpl, context as com.applovin.impl.t2, payload as com.applovin.impl.mediation.h, listener as Activity, extra as com.applovin.impl.mediation.ads.a.a)
            2 -> MraidJsLoader.a(target as MraidJsLoader.DownloadResultListener, context as AdPayload, payload as PathProvider, listener as Downloader, extra as VungleThreadPoolExecutor)
            3 -> {
                val condition = extra as Condition
                val url = target as URL
                val ref = context as kotlin.jvm.internal.Ref.ObjectRef<String>
                val str = payload as String
                val lock = listener as ReentrantLock
                // The connection is wrapped by Firebase Performance Monitoring so that the request
                // is measured.
                val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                try {
                    try {
                        val text = connection.inputStream.let { stream ->
                            val reader = InputStreamReader(stream, Encodings.defaultCharset)
                            // Reads the whole response body as one string using
                            // Encodings.defaultCharset.
                            reader.buffered(8192).readText()
                        }
                        connection.inputStream.close()
                        // When the key named by payload is missing, optString returns its default
                        // instead of throwing, so the ref is still written.
                        ref.element = JSONObject(text).optString(str)
                    } catch (exception: Exception) {
                        // Network and JSON errors leave the ref unchanged, and the log falls back
                        // to a fixed text when the exception has no message.
                        Log.d(PublicKeyFetcher::class.java.name, exception.message ?: "Error getting public key")
                    }
                } finally {
                    // Always wake the thread waiting for the key, even when the request failed
                    connection.disconnect()
                    // Condition.signal must be called while its lock is held, or ReentrantLock
                    // throws IllegalMonitorStateException.
                    lock.lock()
                    try {
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            4 -> SmaatoSdkRepository.c(target as SmaatoSdkRepository, context as List<String>, payload as String, listener as String, extra as String)
            5 -> com.inmobi.media.Y1.a(target as com.inmobi.media.Y1, context as com.inmobi.media.T1, payload as Handler, listener as com.inmobi.media.Z1, extra as WebView)
            6 -> com.applovin.impl.h2.b(target as com.applovin.impl.h2, context as Lifecycle, payload as AppLovinAd, listener as ViewGroup, extra as Activity)
            else -> com.applovin.impl.z0.e(target as com.applovin.impl.z0, context as View, payload as FrameLayout, listener as ViewTreeObserver, extra as GlobalLayoutCallback)
        }
    }
}
