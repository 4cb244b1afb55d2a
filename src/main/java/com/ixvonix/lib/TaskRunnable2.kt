/*
 * TaskRunnable2 packs a task number and up to four untyped arguments into one Runnable, so one
 * class can stand for many different deferred calls. Each constructor fixes which of argA to argD
 * receives each parameter. run() casts the same slots back and either forwards them to a static
 * helper or runs a short inline body. Slot layouts differ between constructors, so the constructor
 * used must match the branch that its taskKind selects; a mismatch fails with an exception only
 * when run() executes. Every field is set once in a constructor, and instances share no state.
 */
package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import com.amazon.aps.shared.util.APSNetworkManager
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.facebook.FacebookSdk
import com.google.android.ump.FormError
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.norsalix.art.activity.BadgeQuestActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.model.PaintingTask
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.smaato.sdk.core.linkhandler.LinkHandler
import com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.smaato.sdk.core.util.fi.Consumer
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.model.FetchGroupInfo
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.model.AdPayload
import org.json.JSONObject
import java.io.File
import java.util.Locale

/**
 * Runs one of several deferred tasks, selected by [taskKind], with up to four arguments.
 */
class TaskRunnable2 : Runnable {

    /**
     * Selects the branch of run(). Values 0 to 28 each have their own branch, and any other value,
     * including a negative one, falls to the else branch.
     */
    @JvmField
    val taskKind: Int

    /**
     * The four slots have no fixed meaning: which parameter lands in which slot depends on the
     * constructor, so check the matching constructor before changing a branch of run().
     */
    @JvmField
    val argB: Any?

    @JvmField
    val argA: Any?

    @JvmField
    val argC: Any?

    @JvmField
    val argD: Any?

    constructor(taskKind: Int, text: String?, first: Any?, second: Any?, third: Any?) {
        // The caller chooses the kind; the string goes to argA and the three objects go to argB,
        // argC and argD in that order.
        this.taskKind = taskKind
        argB = first
        argA = text
        argC = second
        argD = third
    }

    /**
     * Always builds kind 7, whose branch reads the context from argB, the listener from argC, the
     * string from argA and the JSON from argD.
     */
    constructor(context: Context?, listener: SdkInitializationListener?, text: String?, json: JSONObject?) {
        taskKind = 7
        argB = context
        argC = listener
        argA = text
        argD = json
    }

    /**
     * Always builds kind 8; run() passes argB, argD, argC and argA back in this constructor's
     * parameter order.
     */
    constructor(adapter: IronSourceNativeAdAdapter?, json: JSONObject?, listener: NativeAdSmashListener?, text: String?) {
        taskKind = 8
        argB = adapter
        argD = json
        argC = listener
        argA = text
    }

    /**
     * The kind comes last; the activity is stored in argD and the string in argA, with the two
     * objects in argB and argC.
     */
    constructor(first: Any?, second: Any?, activity: Activity?, text: String?, taskKind: Int) {
        this.taskKind = taskKind
        argB = first
        argC = second
        argD = activity
        argA = text
    }

    /**
     * Maps positions straight across, so (s, t, c, e, 3) gives argA=s, argB=t, argC=c and argD=e,
     * which is the layout that branch 3 reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, taskKind: Int) {
        this.taskKind = taskKind
        argA = first
        argB = second
        argC = third
        argD = fourth
    }

    /**
     * Stores the object in argC and the two strings in argA and argB, which matches the slot
     * layout that branch 13 reads.
     */
    constructor(first: Any?, text: String?, otherText: String?, second: Any?, taskKind: Int) {
        this.taskKind = taskKind
        argC = first
        argA = text
        argB = otherText
        argD = second
    }

    /**
     * Always builds kind 0; the strings go to argA and argB, the target to argC and the JSON to
     * argD.
     */
    constructor(text: String?, target: com.inmobi.media.A7?, json: JSONObject?, otherText: String?) {
        taskKind = 0
        argA = text
        argC = target
        argD = json
        argB = otherText
    }

    /**
     * Always builds kind 22; the JSON view data goes to argD, the button text to argA, the
     * predictor to argC and the path id to argB.
     */
    constructor(json: JSONObject?, buttonText: String?, predictor: ClickEventPredictor?, pathId: String?) {
        taskKind = 22
        argD = json
        argA = buttonText
        argC = predictor
        argB = pathId
    }

    companion object {
        /**
         * A null intent is a no-op, so callers need not check it first.
         */
        @JvmStatic
        fun startActivityChecked(context: Context, intent: Intent?) {
            // The log line is written before the null check, so it appears even when nothing is
            // started.
            com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            // Each non-null intent goes through detectAdClick, with a fixed package string, before
            // startActivity is called.
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }
    }

    /**
     * The generic casts below are unchecked, so a wrong element type inside a Map or List is not
     * caught here and surfaces later where the values are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Most branches only reorder the slots into a helper's argument order; branches 3, 18, 19,
        // 21 and 22 contain their own logic.
        when (taskKind) {
            // Forwards argA, argC, argD and argB, the reverse of how the kind-0 constructor stored
            // them.
            0 -> {
                val json = argD as JSONObject?
                val otherText = argB as String?
                com.inmobi.media.A7.a(argA as String?, argC as com.inmobi.media.A7?, json, otherText)
            }

            // argC is passed first, followed by three nullable strings from argA, argB and argD.
            1 -> APSNetworkManager.a(
                argC as APSNetworkManager?,
                argA as String?,
                argB as String?,
                argD as String?
            )

            // Passes the file, the listener, the request and the loader from argA to argD in
            // order.
            2 -> com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`.a(
                argA as File?,
                argB as com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`?,
                argC as DownloadRequest?,
                argD as BaseAdLoader?
            )

            // An unknown backend name is reported to the callback as an IllegalArgumentException
            // instead of being thrown.
            3 -> {
                val target = argB as TransportTarget
                val backendName = target.backendName
                val callback = argC as ScheduleCallback
                val event = argD as TransportEvent
                val scheduler = argA as EventScheduler
                val logger = EventScheduler.LOGGER
                try {
                    // Lookup, decoration and the critical section all sit in the try, so their
                    // exceptions reach the callback through onSchedule. If onSchedule(null) itself
                    // throws, the catch calls onSchedule a second time with that exception.
                    val backend = scheduler.backendRegistry.get(backendName)
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The persisted task carries the decorated event, not the original one.
                        val decorated = (backend as TransportBackendImpl).decorate(event)
                        val guard = scheduler.guard
                        val task = SchedulerTask(scheduler, target, decorated, 2)
                        (guard as PersistenceGuardImpl).runCriticalSection(task)
                        // Null signals success and is sent only after runCriticalSection has
                        // returned.
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }

            // The service comes from argB and the name from argA; both maps are unchecked casts.
            4 -> EventServiceImpl.b(
                argB as EventServiceImpl?,
                argA as String?,
                argC as Map<String, String>?,
                argD as Map<String, String>?
            )

            // The download list is read as a List of Any and the reason comes from argC.
            5 -> FetchGroupInfo.b(
                argA as FetchGroupInfo?,
                argB as List<Any?>?,
                argC as FetchReason?,
                argD as Download?
            )

            // The string in argA comes before the view and the Uri.
            6 -> ImageViewUtils.e(
                argA as String?,
                argB as com.applovin.impl.sdk.k?,
                argC as ImageView?,
                argD as Uri?
            )

            // Rebuilds the kind-7 argument order: context, listener, text, JSON.
            7 -> {
                val text = argA as String?
                val json = argD as JSONObject?
                InMobiSdk.a(argB as Context?, argC as SdkInitializationListener?, text, json)
            }

            // Rebuilds the kind-8 argument order: adapter, JSON, listener, text.
            8 -> IronSourceNativeAdAdapter.a(
                argB as IronSourceNativeAdAdapter?,
                argD as JSONObject?,
                argC as NativeAdSmashListener?,
                argA as String?
            )

            // Passes the four slots in order, argA to argD.
            9 -> LevelPlayNativeAd.b(
                argA as LevelPlayNativeAd?,
                argB as AdapterNativeAdData?,
                argC as AdapterNativeAdViewBinder?,
                argD as AdInfo?
            )

            // The two Runnables come from argC and argD; the handler comes from argB.
            10 -> LinkHandler.d(
                argB as LinkHandler?,
                argA as String?,
                argC as Runnable?,
                argD as Runnable?
            )

            // argA must be a non-null Ds; the download, error code and exception may be null.
            11 -> {
                val callbacks = argA as Ds
                val error = argC as DownloadErrorCode?
                val throwable = argD as Exception?
                callbacks.onError(argB as Download?, error, throwable)
            }

            // The activity in argB is followed by a separate context in argC.
            12 -> MaxFullscreenAdImpl.g(
                argA as MaxFullscreenAdImpl?,
                argB as Activity?,
                argC as Context?,
                argD as com.applovin.impl.h?
            )

            // The instance comes from argC, the two strings from argA and argB, and the activity
            // from argD.
            13 -> MaxFullscreenAdImpl.d(
                argC as MaxFullscreenAdImpl?,
                argA as String?,
                argB as String?,
                argD as Activity?
            )

            14 -> {
                // A nullable boxed Long that is passed through unchanged.
                val delay = argC as Long?
                MediationServiceImpl.g(
                    argA as MediationServiceImpl?,
                    argB as com.applovin.impl.t2?,
                    delay,
                    argD as MaxAdListener?
                )
            }

            // Kind 15 receives three files and a payload; kind 16 below calls a different entry
            // point of the same class.
            15 -> com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`.b(
                argA as File?,
                argB as File?,
                argC as AdPayload?,
                argD as File?
            )

            // This entry point receives the download error and request in place of the first two
            // files.
            16 -> com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`.a(
                argA as AssetDownloadListener.DownloadError?,
                argB as DownloadRequest?,
                argC as AdPayload?,
                argD as File?
            )

            // The request and listener from argC and argD come after argA and the config in argB.
            17 -> {
                val request = argC as com.inmobi.media.Pc?
                val listener = argD as com.inmobi.media.L4?
                com.inmobi.media.Oc.b(argA as com.inmobi.media.h?, argB as AdConfig?, request, listener)
            }

            18 -> {
                val extras = argB as Bundle
                // The key is removed before anything else runs, so running the task again with the
                // same Bundle does nothing.
                if (extras.containsKey("targetValue")) {
                    extras.remove("targetValue")
                    val badges = argC as List<*>
                    val badgeId = argA as String?
                    val index = badges.indexOfFirst { (it as BadgeItem).id == badgeId }
                    val activity = argD as PaintingTaskListActivity
                    // The progress indicator is dismissed before either path runs, so it is hidden
                    // in both.
                    activity.dismissProgress()
                    // Example: with badges whose ids are a and b and a badgeId of c, the index is
                    // -1, so the quest screen opens with show_collection false instead of the
                    // dialog.
                    if (index == -1) {
                        val intent = Intent(activity, BadgeQuestActivity::class.java)
                        intent.putExtra("show_collection", false)
                        startActivityChecked(activity, intent)
                        return
                    }
                    // The dialog cannot be cancelled and receives the badge id under badge_id.
                    val dialog = BadgeQuestDetailDialog()
                    dialog.isCancelable = false
                    val bundle = Bundle()
                    bundle.putString("badge_id", badgeId)
                    dialog.arguments = bundle
                    dialog.show(activity.supportFragmentManager, "badge_quest_detail")
                }
            }

            19 -> {
                val result = argA as Bitmap?
                val loader = argB as PaintingTaskLoader
                val callBack = argC as PaintingTaskCallback
                val task = argD as PaintingTask?
                if (result != null && !result.isRecycled && loader.active) {
                    callBack.onBitmapLoaded(result, task)
                } else if (loader.active) {
                    loader.updateState(false)
                    callBack.onStopped()
                }
            }

            // The two consumers come from argB and argD, and the request from argC.
            20 -> SmaatoSdkRepository.i(
                argA as SmaatoSdkRepository?,
                argB as Consumer<Any?>?,
                argC as SomaAdRequest?,
                argD as Consumer<Any?>?
            )

            21 -> {
                val metadata = argB as UserMetadata
                // Writes are keyed by the session id in argA, and each write is skipped when its
                // input is absent or empty.
                val reference = metadata.userIdReference.reference as String?
                val sessionId = argA as String?
                val store = metadata.metadataStore
                if (reference != null) {
                    // The reference is read again here, not taken from the value that was just
                    // checked.
                    store.writeUserId(sessionId, metadata.userIdReference.reference as String?)
                }
                val keys = argC as Map<String, String>
                if (keys.isNotEmpty()) {
                    store.writeKeyData(sessionId, keys, false)
                }
                val rollouts = argD as List<Any?>
                if (rollouts.isNotEmpty()) {
                    store.writeRollouts(sessionId, rollouts)
                }
            }

            // Kind 22 turns a clicked view into features and runs the model on them.
            22 -> {
                val viewData = argD as JSONObject?
                val buttonText = argA as String
                val predictor = argC as ClickEventPredictor
                val pathId = argB as String?
                if (!CrashShield.isObjectCrashing(ClickEventPredictor::class.java)) {
                    try {
                        try {
                            val appName = com.facebook.internal.N.m(FacebookSdk.getApplicationContext())
                            // A null app name throws here and is swallowed by the inner catch, so
                            // no prediction is made.
                            val lowerAppName = appName!!.lowercase(Locale.getDefault())
                            val denseFeatures = ViewFeatureExtractor.getDenseFeatures(lowerAppName, viewData)
                            val textFeature =
                                ViewFeatureExtractor.getTextFeature(buttonText, predictor.activityName, lowerAppName)
                            // Without dense features nothing is predicted or logged.
                            if (denseFeatures != null) {
                                val predictions = EventModelRunner.predict(
                                    ModelTaskType.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseFeatures),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    // One dense feature and one text feature were passed, so only
                                    // the first result is read. It is logged under pathId whatever
                                    // its value, and only results other than "other" go on to
                                    // processPredictedResult.
                                    val predictedEvent = predictions[0]
                                    PredictionLog.addPrediction(pathId, predictedEvent)
                                    if (predictedEvent != "other") {
                                        PredictedEventHandler.processPredictedResult(
                                            predictedEvent,
                                            buttonText,
                                            denseFeatures
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // a failed prediction is ignored
                        }
                    } catch (t: Throwable) {
                        CrashShield.handleThrowable(ClickEventPredictor::class.java, t)
                    }
                }
            }

            23 -> {
                // argD is cast to LazyHolder only when it is passed in the call below.
                val holder = argD
                VungleInitializer.a(
                    argB as Context?,
                    argA as String?,
                    argC as VungleInitializer?,
                    holder as LazyHolder?
                )
            }

            24 -> {
                // The helper takes argC and argD first, then the consent and the form error.
                val consent = argA as com.applovin.impl.privacy.cmp.a?
                val formError = argB as FormError?
                com.applovin.impl.privacy.cmp.a.g(
                    argC as com.applovin.impl.g0?,
                    argD as com.applovin.impl.privacy.cmp.a.a?,
                    consent,
                    formError
                )
            }

            // The string in argA is passed last, after the activity.
            25 -> com.applovin.impl.a1.b(
                argB as com.applovin.impl.a1?,
                argC as com.applovin.impl.adview.a?,
                argD as Activity?,
                argA as String?
            )

            // argB and argD are both read as Context and may be different objects.
            26 -> com.ironsource.bt.h(
                argA as com.ironsource.ts?,
                argB as Context?,
                argC as com.ironsource.vs?,
                argD as Context?
            )

            27 -> {
                // The file from argB is the second argument, between the instance and the two
                // callbacks.
                val file = argB as File?
                com.applovin.impl.sdk.c.b(
                    argA as com.applovin.impl.sdk.c?,
                    file,
                    argC as com.applovin.impl.sdk.c.c?,
                    argD as com.applovin.impl.sdk.c.a?
                )
            }

            // Passes the completion listener and the initialization parameters before the
            // activity.
            28 -> com.applovin.impl.mediation.h.o(
                argA as com.applovin.impl.mediation.h?,
                argB as MaxAdapter.OnCompletionListener?,
                argC as MaxAdapterInitializationParameters?,
                argD as Activity?
            )

            else -> {
                // Any taskKind outside 0 to 28 lands here, so an unexpected kind is not rejected
                // but forwarded with these casts.
                val adFormat = argC as MaxAdFormat?
                com.applovin.impl.mediation.h.g(
                    argA as com.applovin.impl.mediation.h?,
                    argB as MaxAdapterResponseParameters?,
                    adFormat,
                    argD as Activity?
                )
            }
        }
    }
}
