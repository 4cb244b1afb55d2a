package com.ixvonix.lib

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** How one bidding round of the hint ad ended (see runBiddingLoop). */
enum class RoundResult {
    /** At least one unit loaded a fresh ad, now in the cache. */
    SUCCESS_WITH_VALID,

    /** Loads answered, but no unit gave a fresh ad. */
    SUCCESS_NO_VALID,

    /** Every unit failed to load. */
    FAILED,
}

/** The type of the fallback ad that stood in for a hint ad ("rewarded", "interstitial"). */
class FallbackResult(val type: String)

/** The bidding loop of a HintAdCompareManager, run in its scope until the quota is met. */
class BackgroundBiddingTask(val manager: HintAdCompareManager, val maxCount: Int) {
    suspend fun run() {
        coroutineScope { runBiddingLoop(manager, maxCount) }
    }
}

/**
 * Loads one ad unit and suspends until it answers: true when it loaded. A cancelled load is
 * released (LoadCancelHandler's work).
 */
class AdUnitReloadTask(val manager: HintAdCompareManager, val adUnit: AdUnit) {
    suspend fun run(): Boolean = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation {
            manager.log("loadAdUnit: " + adUnit.adUnitId + " cancelled, release in-flight load")
            adUnit.release()
        }
        adUnit.load(manager.activity, object : ActivityIntents() {
            override fun doExecute(writeDescriptor: ResultCallback) {}

            override fun onLoaded(ad: Any?) {
                if (cont.isActive) cont.resume(true)
            }

            override fun onLoadFailed(message: String?) {
                if (cont.isActive) cont.resume(false)
            }
        })
    }
}

/**
 * One bidding round: every unit of the hint place that has no fresh ad in the cache is loaded
 * again (each within 7 s), and each unit that loads is cached with its price. The units are the
 * hint place's own, so a cached ad is also the place's loaded ad.
 */
suspend fun HintAdCompareManager.bidRound(): RoundResult = coroutineScope {
    val fresh = loadedCandidates.map { it.costItem.adUnitId }.toSet()
    val units = hintAdSpace.getAdUnits().filterIsInstance<CostItem>().filter { it.adUnitId !in fresh }
    if (units.isEmpty()) {
        return@coroutineScope RoundResult.SUCCESS_NO_VALID
    }
    loadAttempts += units.size
    val results = units.map { unit -> async { unit to forceReloadAdUnit(unit) } }.awaitAll()
    if (results.none { it.second }) {
        return@coroutineScope RoundResult.FAILED
    }
    lastBidTimeMillis = System.currentTimeMillis()
    var added = false
    for ((unit, loaded) in results) {
        if (loaded && unit.isLoaded()) {
            cache[unit.adUnitId] = CostEntry(unit, unit.cost, lastBidTimeMillis)
            added = true
        }
    }
    if (added) RoundResult.SUCCESS_WITH_VALID else RoundResult.SUCCESS_NO_VALID
}

/** reportCompareQuotaRequest as the bidding loop calls it. */
fun HintAdCompareManager.Companion.reportCompareQuotaRequest(manager: HintAdCompareManager, success: Boolean) =
    manager.reportCompareQuotaRequest(success)
