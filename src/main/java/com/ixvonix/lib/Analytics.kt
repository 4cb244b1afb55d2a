package com.ixvonix.lib

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics: every event goes to Firebase Analytics with its parameters. This is the one
 * analytics object; callers also reach it as AnalyticsDefaults.analytics (and its other names),
 * AnalyticsHolder.tracker and Analytics.logger, and many pass it as the first argument of the calls
 * below, which log the same way whatever is passed.
 */
object Analytics : AnalyticsTracker {
    /** This object, under the name some callers read. */
    @JvmField
    val logger: Analytics = this

    /** Logs the event [name] with the parameters in [params] (none when null). */
    @JvmStatic
    fun logEvent(params: Bundle?, name: String) {
        FirebaseAnalytics.getInstance(AppContextHolder.requireContext()).logEvent(name, params)
    }

    /** Logs the event [name] without parameters. */
    @JvmStatic
    fun logEvent(name: String) = logEvent(null, name)

    /** Logs the event [name] for one picture: [cardName] goes in the "cardName" parameter. */
    @JvmStatic
    fun logEvent(name: String, cardName: String?) = logEvent(Bundle().apply { putString("cardName", cardName) }, name)

    @JvmStatic
    fun logEvent(analytics: Analytics, name: String) = logEvent(name)

    @JvmStatic
    fun logSimpleEvent(analytics: Analytics, name: String) = logEvent(name)

    @JvmStatic
    fun logNamedEvent(analytics: Analytics, name: String) = logEvent(name)

    @JvmStatic
    fun logDocumentInitEvent(analytics: Analytics, name: String) = logEvent(name)

    @JvmStatic
    fun trackEvent(analytics: Analytics, name: String) = logEvent(name)

    @JvmStatic
    fun logBundle(params: Bundle?, name: String) = logEvent(params, name)

    @JvmStatic
    fun logBundleEvent(params: Bundle?, name: String) = logEvent(params, name)

    @JvmStatic
    fun logEventWithBundle(params: Bundle?, name: String) = logEvent(params, name)

    @JvmStatic
    fun trackEventWithBundle(params: Bundle?, name: String) = logEvent(params, name)

    /** The screen that the next ad events belong to ("theme_pic"...), set as the ads show. */
    @JvmStatic
    var currentScene: String? = null
        private set

    /** Sets the scene of the ad events that follow. */
    fun setScene(scene: String) {
        currentScene = scene
    }

    /** Logs an ad event: its code, whether the ad was ready, and the placement when known. */
    @JvmStatic
    @JvmOverloads
    fun logAdEvent(code: String?, ready: Boolean = false, placement: String? = null) {
        logEvent(Bundle().apply {
            putString("code", code)
            putBoolean("ready", ready)
            placement?.let { putString("placement", it) }
        }, "Ad_Event")
    }

    /** The Java call with the analytics object first and the default-argument mask last. */
    @JvmStatic
    fun logAdEvent(analytics: Analytics?, code: String?, ready: Boolean, placement: String?, extra1: String?, extra2: String?, mask: Int) =
        logAdEvent(code, ready, placement)

    /** Logs that the ad of [placement] showed. */
    @JvmStatic
    fun logAdShown(placement: String?) {
        logEvent(Bundle().apply { putString("placement", placement) }, "Ad_Show")
    }

    /** Logs that an ad showed, with its source, request time and kind as given. */
    @JvmStatic
    fun logAdShow(vararg details: Any?) {
        logEvent(Bundle().apply {
            details.forEachIndexed { index, value -> putString("detail$index", value?.toString()) }
        }, "Ad_Show")
    }

    /**
     * An intent to the main screen's painting list, on the tab of [tabKey] (the default tab when
     * null). [mask] and [marker] are Kotlin's default-argument mask and marker as callers pass them.
     */
    @JvmStatic
    fun createTaskListIntent(context: android.content.Context, tabKey: String?, mask: Int, marker: Any?): android.content.Intent {
        val intent = android.content.Intent(context, com.norsalix.art.activity.PaintingTaskListActivity::class.java)
        if (tabKey != null) {
            intent.putExtra("tab_key", tabKey)
        }
        return intent
    }

    /** Debug line of the crash-report path (tag FirebaseCrashlytics), only when that tag logs at debug. */
    fun debug(msg: String) {
        if (android.util.Log.isLoggable("FirebaseCrashlytics", android.util.Log.DEBUG)) android.util.Log.d("FirebaseCrashlytics", msg)
    }

    /** Warning line of the crash-report path, with its cause when there is one. */
    fun warn(cause: Throwable?, msg: String) {
        android.util.Log.w("FirebaseCrashlytics", msg, cause)
    }

    /** Logs an ad event as logAdEvent does, with the picture it was for ([cardName]) and any [extras]. */
    @JvmStatic
    fun logEvent(code: String?, ready: Boolean, placement: String?, cardName: String?, extras: Bundle?) {
        logEvent(Bundle().apply {
            putString("code", code)
            putBoolean("ready", ready)
            placement?.let { putString("placement", it) }
            cardName?.let { putString("cardName", it) }
            extras?.let { putAll(it) }
        }, "Ad_Event")
    }

    /**
     * The Java call of logEvent(code, ready, placement, cardName, extras) with the analytics object
     * first and Kotlin's default-argument mask last (ready defaults to false, placement and extras to null).
     */
    @JvmStatic
    fun logEventWithDefaults(analytics: Analytics?, code: String?, ready: Boolean, placement: String?, cardName: String?,
                             extras: Bundle?, mask: Int) =
        logEvent(code, if (mask and 2 != 0) false else ready, if (mask and 4 != 0) null else placement, cardName,
            if (mask and 16 != 0) null else extras)

    /** Logs how long an ad of [adType] ("rewarded", "interstitial") took to show since [startTime] (millis). */
    @JvmStatic
    fun trackAdType(startTime: Long, adType: String) {
        logEvent(Bundle().apply {
            putString("ad_type", adType)
            putLong("duration", System.currentTimeMillis() - startTime)
        }, "Ad_Show_Time")
    }

    /** Logs that a rewarded ad showed for [placement] ("unlock"...). */
    fun reportRewarded(placement: String?) = reportAdShown(placement, "rewarded")

    /** Logs that an interstitial ad showed for [placement]. */
    fun reportInterstitial(placement: String?) = reportAdShown(placement, "interstitial")

    private fun reportAdShown(placement: String?, adType: String) {
        logEvent(Bundle().apply {
            putString("placement", placement)
            putString("ad_type", adType)
        }, "Ad_Show")
    }
}

/** Analytics.logEvent(name) under the top-level name that some callers import. */
fun logEvent(name: String) = Analytics.logEvent(name)
