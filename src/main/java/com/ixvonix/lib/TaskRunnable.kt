/*
 * Runs one of many small actions, chosen by the integer kind fixed at construction, each casting
 * target to the type that kind expects and then acting on it. Most kinds forward to a single SDK
 * call or change one view. Kind 21 schedules a background render of the visible area of a painting
 * view. Kind 22 walks the pending downloads in priority order, starts those allowed on the current
 * network, and backs off when none qualified. The kind and target must agree, since the casts are
 * only checked when run() executes.
 */
package com.ixvonix.lib

import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.view.PaintingTaskView
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader
import com.smaato.sdk.rewarded.view.RewardedAdDelegate
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.NetworkType
import com.vungle.ads.internal.omsdk.OMInjector
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import net.pubnative.lite.sdk.network.PNHttpClient
import net.pubnative.lite.sdk.network.PendingRequest
import net.pubnative.lite.sdk.views.PNAPIContentInfoView
import net.pubnative.lite.sdk.views.PNWebView

/** Runnable whose action is chosen by [kind] and performed on [target]. */
class TaskRunnable(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    /**
     * Each branch casts target with an unchecked as, so a target of the wrong type for kind throws
     * ClassCastException. Any kind not matched below, including negative values and values over
     * 28, falls to the last branch and is treated as a RewardedCsmAdLoader.
     */
    public override fun run() {
        when (kind) {
            0 -> {
                val adPlacer = target as MaxAdPlacer
                MaxAdPlacer.c(adPlacer)
            }
            1 -> {
                val impl = target as MaxFullscreenAdImpl
                MaxFullscreenAdImpl.i(impl)
            }
            2 -> {
                val inner = target as MaxFullscreenAdImpl.b
                MaxFullscreenAdImpl.b.d(inner)
            }
            3 -> {
                val holder = target as InterstitialHolder
                val interstitialAd = holder.interstitialAd
                // The ad is reloaded only while the interstitial still has an activity; otherwise
                // the run does nothing.
                if (interstitialAd.activity != null) {
                    holder.loadAd()
                }
            }
            4 -> {
                val view = target as MaxNativeAdView
                MaxNativeAdView.c(view)
            }
            5 -> {
                val adInstance = target as AdInstance
                // This uses the same guard as kind 3, for the rewarded ad, and an
                // IllegalArgumentException thrown while reading the ad or loading it is caught
                // instead of escaping run().
                try {
                    val rewardedAd = adInstance.rewardedAd
                    if (rewardedAd.activity != null) {
                        adInstance.loadAd()
                    }
                } catch (e: IllegalArgumentException) {
                    val rate = 100
                    // With rate fixed at 100 and nextInt returning 0 to 99, this test is always
                    // true, so every caught exception is recorded.
                    if (rate > Random.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            6 -> {
                val impl = target as CommunicatorMessageImpl
                MessagingServiceImpl.d(impl)
            }
            7 -> {
                val interactor = target as MraidInteractor
                interactor.handleVisibilityParamsCheck()
            }
            8 -> {
                val media = target as com.inmobi.media.N
                com.inmobi.media.N.a(media)
            }
            9 -> {
                val viewModel = target as NativeAdViewModel
                viewModel.launchPrivacyUrl()
            }
            10 -> {
                val injector = target as OMInjector
                OMInjector.a(injector)
            }
            11 -> {
                val viewabilityTracker = target as OMWebViewViewabilityTracker
                OMWebViewViewabilityTracker.a(viewabilityTracker)
            }
            12 -> {
                val media = target as com.inmobi.media.d
                com.inmobi.media.P.b(media)
            }
            13 -> {
                val callback = target as com.inmobi.media.c
                com.inmobi.media.P.a(callback)
            }
            14 -> {
                val view = target as PNAPIContentInfoView
                view.closeLayout()
            }
            15 -> {
                val request = target as PendingRequest
                PNHttpClient.a(request)
            }
            16 -> {
                val webView = target as PNWebView
                webView.destroy()
            }
            17 -> {
                val holder = target as BindingHolder
                val binding = holder.binding
                binding.imageView.setVisibility(View.GONE)
            }
            // Kinds 18 and 19 share this action: the animator restarts only if the holder has not
            // been marked stopped.
            18,  19 -> {
                val holder = target as AnimatorHolder
                if (!holder.stopped) {
                    val animator = holder.animator
                    animator.start()
                }
            }
            20 -> {
                val activity = target as PaintingTaskListActivity
                activity.showLoading(false)
            }
            21 -> {
                val view = target as PaintingTaskView
                val drawingFacility = view.drawingFacility
                if (drawingFacility != null) {
                    // Size, offset and scale are copied into locals once, so the render task and
                    // its consumer get the same snapshot of the view.
                    val width = view.getWidth()
                    val height = view.getHeight()
                    val point = view.offset
                    val x = point.x
                    val y = point.y
                    val scale = view.scale
                    // A released or unprepared facility is skipped, so no new render is requested
                    // for it.
                    if (!drawingFacility.released && drawingFacility.isPrepared()) {
                        // Drop the render still pending before starting a new one.
                        val previousRender = drawingFacility.pendingRender
                        if (previousRender != null) {
                            (previousRender as Releasable).release()
                        }
                        // The arguments interleave each offset with its size (x then width, y then
                        // height), unlike the x, y, scale order used for RenderResultConsumer
                        // below.
                        val renderTask =
                            RenderAreaTask(
                                drawingFacility, scale, x, width, y, height,
                            )
                        val eventDispatcher = EventDispatcher(renderTask, 0)
                        val scheduler = LazyValue.backgroundScheduler
                        Checks.requireNonNull(scheduler, "scheduler is null")
                        val mainScheduler = MainSchedulers.mainThread()
                        val renderConsumer =
                            RenderResultConsumer(
                                drawingFacility, x, y, scale,
                            )
                        // Render in the background and deliver the result on the main thread.
                        try {
                            // The observer gets its disposable through onSubscribe before any work
                            // is scheduled, and the handle returned by schedule is then stored in
                            // subscribeObserver.taskSlot through ReleasableSlots.replace.
                            val observer = DeliveringObserver(renderConsumer, mainScheduler)
                            try {
                                val subscribeObserver = SingleDisposableObserver(observer)
                                observer.onSubscribe(subscribeObserver)
                                val scheduled =
                                    scheduler.schedule(ScheduledRunnable(6, subscribeObserver, eventDispatcher))
                                val taskSlot = subscribeObserver.taskSlot
                                ReleasableSlots.replace(taskSlot, scheduled)
                            } catch (e: NullPointerException) {
                                throw e
                            } catch (e2: Throwable) {
                                FatalErrors.throwIfFatal(e2)
                                val npe = NullPointerException("subscribeActual failed")
                                npe.initCause(e2)
                                throw npe
                            }
                        } catch (e3: NullPointerException) {
                            throw e3
                        } catch (e4: Throwable) {
                            throw ErrorFactory.nullPointerWithCause(e4, "subscribeActual failed", e4)
                        }
                    }
                }
                // Invalidation happens on every run of kind 21, whether or not a render was
                // scheduled or a facility exists.
                view.invalidate()
            }
            22 -> {
                val processor = target as PriorityListProcessor
                // canProcess() is checked again before each step that can start work, so a
                // processor that stops during the run halts at the next check.
                if (processor.canProcess()) {
                    if (processor.downloadManager.hasCapacity() && processor.canProcess()) {
                        val priorityList: List<Download> =
                            synchronized(processor.lock) {
                                try {
                                    val storage = processor.storage
                                    val prioritySort = processor.prioritySort
                                    storage.database.getPendingDownloads(prioritySort)
                                } catch (e: Exception) {
                                    emptyList()
                                }
                            }
                        // With an empty list, or with no network at all, the loop is skipped and
                        // shouldBackOff stays true.
                        val noWork =
                            priorityList.isEmpty() || !isNetworkAvailable(processor.networkInfoProvider.context)
                        // shouldBackOff becomes false once any visited download is a file-server
                        // URL or is on an allowed network, even if that download was already
                        // running or the queue was full.
                        var shouldBackOff = true
                        if (!noWork) {
                            val lastIndex = priorityList.lastIndex
                            if (lastIndex >= 0) {
                                var i = 0
                                // Downloads are visited in the order storage returned them for
                                // prioritySort, from index 0, and the walk stops early once the
                                // manager lacks capacity or the processor cannot process.
                                while (processor.downloadManager.hasCapacity() && processor.canProcess()) {
                                    val download = priorityList[i]
                                    val isFileUrl = isFileServerUrl(download.url)
                                    // A file-server URL does not need the network, so only a
                                    // non-file download stops the walk when no network is
                                    // available; a processor that cannot process stops it in every
                                    // case.
                                    if (!isFileUrl && !isNetworkAvailable(processor.networkInfoProvider.context) ||
                                        !processor.canProcess()
                                    ) {
                                        break
                                    }
                                    // The processor's global type takes priority unless it is
                                    // GLOBAL_OFF. In that case the download's own type is used,
                                    // and GLOBAL_OFF on the download means ALL. Example: global
                                    // GLOBAL_OFF with a WIFI_ONLY download gives WIFI_ONLY.
                                    val globalNetworkType =
                                        if (processor.globalNetworkType != NetworkType.GLOBAL_OFF) {
                                            processor.globalNetworkType
                                        } else {
                                            if (download.networkType ==
                                                NetworkType.GLOBAL_OFF
                                            ) {
                                                NetworkType.ALL
                                            } else {
                                                download
                                                    .networkType
                                            }
                                        }
                                    val d1 = processor.networkInfoProvider
                                    val wifiOnly = NetworkType.WIFI_ONLY
                                    val applicationContext = d1.context
                                    // Whether the current connection is allowed for this network type.
                                    val onAllowedNetwork =
                                        run {
                                            // WIFI_ONLY is allowed only when the active network is
                                            // connected and of type 1. Otherwise it falls through
                                            // the later checks, which cannot match it, and the
                                            // result is false.
                                            if (globalNetworkType == wifiOnly) {
                                                val systemService = applicationContext.getSystemService("connectivity")
                                                val connectivityManager = systemService as ConnectivityManager
                                                val networkInfo = connectivityManager.activeNetworkInfo
                                                if (networkInfo != null && networkInfo.isConnected &&
                                                    networkInfo.type == 1
                                                ) {
                                                    return@run true
                                                }
                                            }
                                            // UNMETERED is allowed when the active network is not
                                            // metered, and ALL needs only an available network.
                                            // Any other type gives false.
                                            if (globalNetworkType == NetworkType.UNMETERED) {
                                                val systemService = applicationContext.getSystemService("connectivity")
                                                val connectivityManager = systemService as ConnectivityManager
                                                if (!connectivityManager.isActiveNetworkMetered) {
                                                    return@run true
                                                }
                                            }
                                            globalNetworkType == NetworkType.ALL &&
                                                isNetworkAvailable(applicationContext)
                                        }
                                    // The listener is told that the download is waiting for the
                                    // network even when it is a file-server URL that is still
                                    // started below.
                                    if (!onAllowedNetwork) {
                                        val listener = processor.listenerCoordinator.mainListener as MainDownloadListener
                                        listener.onWaitingNetwork(download)
                                    }
                                    if (isFileUrl || onAllowedNetwork) {
                                        // A download the manager already holds is not queued
                                        // twice, and activeDownloads is checked again under
                                        // downloadManager.lock.
                                        if (!processor.downloadManager.contains(download.id) && processor.canProcess()) {
                                            val downloadManager = processor.downloadManager
                                            synchronized(downloadManager.lock) {
                                                // A shut-down manager throws here, and the exception
                                                // leaves run() without rescheduling the processor.
                                                if (downloadManager.isClosed) {
                                                    throw com.facebook.bolts.h("DownloadManager is already shutdown.", 0)
                                                }
                                                if (downloadManager.activeDownloads.containsKey(download.id)) {
                                                    downloadManager.logger.debug(
                                                        "DownloadManager already running download $download",
                                                    )
                                                } else if (downloadManager.downloadCounter >= downloadManager.concurrentLimit) {
                                                    downloadManager.logger.debug(
                                                        "DownloadManager cannot init download $download" +
                                                            " because the download queue is full",
                                                    )
                                                } else {
                                                    // In this branch the counter, the activeDownloads
                                                    // entry and the tracker entry are all set before the
                                                    // download is handed to the executor. The counter
                                                    // test above keeps downloadCounter from passing
                                                    // concurrentLimit.
                                                    downloadManager.downloadCounter++
                                                    downloadManager.activeDownloads.put(download.id, null)
                                                    val tracker = downloadManager.progressTracker
                                                    val id = download.id
                                                    synchronized(tracker.lock) {
                                                        tracker.entries.put(id, null)
                                                    }
                                                    val executor = downloadManager.executor
                                                    if (executor != null && !executor.isShutdown) {
                                                        executor.execute(QueuedRunnable(16, download, downloadManager))
                                                    }
                                                }
                                            }
                                        }
                                        shouldBackOff = false
                                    }
                                    // The loop ends after the last index even if capacity remains,
                                    // so each download is visited at most once per run.
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        }
                        // The backoff jumps from the 500 ms base straight to 60000 ms and then
                        // doubles. Example: 500 becomes 60000 (logged as 1 minute), then 120000 (2
                        // minutes), then 240000 (4 minutes).
                        if (shouldBackOff) {
                            val downloadManagerBackoffTime =
                                if (processor.backoffTime == 500L) {
                                    60000L
                                } else {
                                    processor.backoffTime * 2L
                                }
                            processor.backoffTime = downloadManagerBackoffTime
                            val minutes = TimeUnit.MILLISECONDS.toMinutes(processor.backoffTime)
                            processor.logger.debug("PriorityIterator backoffTime increased to $minutes minute(s)")
                        }
                    }
                    // The next pass is scheduled whether or not this pass backed off, but only
                    // while the processor can still process.
                    if (processor.canProcess()) {
                        processor.scheduleNext()
                    }
                }
            }
            23 -> {
                val owner = target as ProcessLifecycleOwner
                val i = owner.b
                val lifecycleRegistry = owner.f
                // ON_PAUSE is dispatched only when owner.b is zero, and this sets owner.c, which
                // the ON_STOP test below also requires. ON_STOP then follows only when owner.a is
                // zero as well, and it sets owner.d.
                if (i == 0) {
                    owner.c = true
                    lifecycleRegistry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    lifecycleRegistry.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            24 -> {
                val owner = target as com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner
                com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner.c(owner)
            }
            25 -> {
                val holder = target as DiamondViewHolder
                val view = holder.tvAddingDiamondView
                view.setVisibility(View.GONE)
            }
            26 -> {
                val fragment = target as PushAnimationGuideDialogFragment
                val animator = fragment.animator
                // The animator may be null, and then nothing starts.
                animator?.start()
            }
            27 -> {
                val holder = target as ProgressHolder
                holder.update()
            }
            28 -> {
                val delegate = target as RewardedAdDelegate
                RewardedAdDelegate.n(delegate)
            }
            else -> {
                val loader = target as RewardedCsmAdLoader
                loader.loadAd()
            }
        }
    }
}
