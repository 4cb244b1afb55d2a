/*
 * Keeps a cache of loaded ads with prices and picks the highest-priced one that is still fresh,
 * while a bidding coroutine in the given lifecycle scope keeps filling the cache. Bidding only
 * starts while resumed is true and compareCount is below the remote-config limit, and at most one
 * job runs at a time because each start cancels the previous one. After a shown ad finishes, the
 * cache and round counters are cleared and bidding restarts. The second block of properties
 * exposes the same state under the painting screen's names, and the report methods send analytics
 * events tagged with the current round.
 */
package com.ixvonix.lib

import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class HintAdCompareManager(
    val activity: AppCompatActivity,
    val hintAdSpace: AdSlot,
    val scope: LifecycleCoroutineScope,
) {

    val settings = RemoteConfig.getInstance()
    val cache = LinkedHashMap<String, CostEntry>()
    var compareCount = 0
    var round = 0
    var backoff = 0
    var biddingJob: Job? = null
    var resumed = false
    var showingAd = false
    var backgroundStartMillis = 0L
    var cumulativeBackgroundMs = 0L
    var lastBidTimeMillis = 0L
    var fallbackCount = 0
    var loadAttempts = 0

    // entries older than 30 minutes or no longer loaded are left out
    val loadedCandidates: List<CostEntry>
        get() {
            val now = System.currentTimeMillis()
            // Filters into a new list and leaves the map untouched: with the 1,800,000 ms limit,
            // an entry loaded 29 minutes ago is kept, while one loaded 31 minutes ago is skipped
            // but stays in cache.
            return cache.values.filter { (now - it.loadedAt) < 30 * 60 * 1000L && it.ad.isLoaded() }
        }

    val bestCandidate: CostEntry?
        get() = loadedCandidates.maxByOrNull { it.price }

    fun onAdShowFinished() {
        log("onAdShowFinished: reset and restart bidding if resumed")
        showingAd = false
        // Clearing before the restart means the new bidding loop starts from an empty cache and a
        // zero compareCount.
        clearCache()
        resetRoundState()
        if (resumed) {
            startBackgroundBidding()
        }
    }

    suspend fun forceReloadAdUnit(adUnit: AdUnit): Boolean {
        log("forceReloadAdUnit: ${adUnit.adUnitId}")
        adUnit.release()
        // A timeout yields null from withTimeoutOrNull, which the elvis turns into false after
        // logging; the unit has already been released either way.
        return withTimeoutOrNull(7000L) {
            AdUnitReloadTask(this@HintAdCompareManager, adUnit).run()
        } ?: run {
            log("forceReloadAdUnit: ${adUnit.adUnitId} timeout after 7000ms")
            false
        }
    }

    fun clearCache() {
        if (cache.isNotEmpty()) {
            log("clearCache: removed ${cache.size} entries")
        }
        cache.clear()
    }

    fun startBackgroundBiddingIfNeeded() {
        if (!resumed) {
            log("startBackgroundBiddingIfNeeded: skipped, not resumed")
            return
        }
        if (biddingJob?.isActive == true) {
            log("startBackgroundBiddingIfNeeded: skipped, bidding already active")
            return
        }
        log("startBackgroundBiddingIfNeeded: starting")
        startBackgroundBidding()
    }

    fun startBackgroundBidding() {
        if (!resumed) {
            log("startBackgroundBidding: skipped, not resumed")
            return
        }
        val maxCount = settings.getMaxCompareCount()
        // With a limit of 5 and compareCount 5, nothing launches and the cache is kept until
        // resetRoundState sets the count back to 0.
        if (compareCount >= maxCount) {
            log("startBackgroundBidding: compare limit reached ($compareCount/$maxCount), cache preserved")
            return
        }
        // Cancelling first keeps at most one bidding job, even when called while one is active.
        stopBackgroundBidding()
        log("startBackgroundBidding: launch loop maxCount=$maxCount")
        biddingJob = scope.launch { BackgroundBiddingTask(this@HintAdCompareManager, maxCount).run() }
    }

    fun stopBackgroundBidding() {
        if (biddingJob?.isActive == true) {
            log("stopBackgroundBidding")
        }
        biddingJob?.cancel()
        biddingJob = null
    }

    fun resetRoundState() {
        log("resetRoundState")
        compareCount = 0
        round = 0
        backoff = 0
    }

    fun reportAdClick(from: String) {
        log("onAdClick: from=$from")
        // A click ends bidding without clearing the cache or the counters.
        stopBackgroundBidding()
        log("reportAdClick: from=$from round=$round")
        Analytics.logEvent(
            bundleOf(
                "from" to from,
                "round" to round
            ),
            "PaintingTaskActivity_Ad_onClick"
        )
    }

    fun reportFallbackRequest(success: Boolean, fallbackResult: FallbackResult) {
        val type = fallbackResult.type
        log("reportFallbackRequestResult: success=$success type=$type")
        Analytics.logEvent(
            bundleOf(
                "result" to if (success) "success" else "fail",
                "type" to type,
                "round" to round
            ),
            "Ad_fallback_request"
        )
    }

    fun reportFallbackShow(fallbackType: String) {
        log("reportFallbackShow: type=$fallbackType")
        Analytics.logEvent(
            bundleOf(
                "type" to fallbackType,
                "round" to round
            ),
            "Ad_fallback_show"
        )
    }

    fun reportCompareQuotaRequest(success: Boolean) {
        log("reportCompareQuotaRequest: success=$success round=$round")
        Analytics.logEvent(
            bundleOf(
                "result" to if (success) "success" else "fail",
                "round" to round
            ),
            "PaintTask_Ad_CompareQuotaReq"
        )
    }

    fun log(message: String) {
        // Each log call filters the whole cache, so the count shown covers fresh, loaded entries
        // only.
        val best = loadedCandidates
        val sb = StringBuilder()
            .append("round=").append(round)
            .append(" compareCount=").append(compareCount).append("/").append(settings.getMaxCompareCount())
            .append(" backoff=").append(backoff)
            .append(" cache=").append(best.size)
            .append(" hintLoaded=").append(hintAdSpace.isLoaded())
            .append(" showingAd=").append(showingAd)
            .append(" cumulativeBg=").append(cumulativeBackgroundMs).append("ms")
        Log.d("HintAdCompareManager", "[${sb}] $message")
    }

    companion object {
        /**
         * Waits of one, two, four and five minutes, in milliseconds.
         */
        val backoffIntervalsMs = longArrayOf(
            60 * 1000L,
            120 * 1000L,
            240 * 1000L,
            300 * 1000L
        )
    }

    // The names the painting screen reads the manager's state under.

    /** Where the next shown ad was asked for ("hint", "doublehint", "adsbreak"). */
    var from: String = ""
    var pageEnterTime = 0L
    var exitTime = 0
    var exitRound = 0

    val config: RemoteConfig
        get() = settings

    var isShowing: Boolean
        get() = showingAd
        set(value) {
            showingAd = value
        }

    var isResumed: Boolean
        /**
         * The setter must be renamed because setResumed would clash with the setter generated for
         * resumed; the getter is renamed alongside it.
         */
        @JvmName("isResumedAlias") get() = resumed
        @JvmName("setResumedAlias") set(value) {
            resumed = value
        }

    var pauseTime: Long
        get() = backgroundStartMillis
        set(value) {
            backgroundStartMillis = value
        }

    var cumulativeBackgroundTime: Long
        get() = cumulativeBackgroundMs
        set(value) {
            cumulativeBackgroundMs = value
        }

    fun getCachedAds(): List<CostEntry> = loadedCandidates

    fun getBestCachedAd(): CostEntry? = bestCandidate

    fun restartBiddingIfNeeded() = startBackgroundBiddingIfNeeded()

    fun startBidding() = startBackgroundBidding()

    /** Stops the running bidding loop; the cache and the round state stay. */
    fun pauseBidding() = stopBackgroundBidding()

    /** The shown ad is gone without a show (nothing to show after all). */
    fun resetShowState() {
        // Only the flag changes; unlike onAdShowFinished, the cache is not cleared and bidding is
        // not restarted.
        showingAd = false
    }
}

