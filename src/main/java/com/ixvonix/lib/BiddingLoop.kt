/*
 * Runs repeated ad bidding rounds for a HintAdCompareManager until the valid-compare quota is met,
 * the manager stops being resumed, or the coroutine is cancelled. The manager holds all loop state
 * (round, compareCount, backoff), which this loop reads and updates. Each round's RoundResult
 * decides whether the quota count grows, whether the failure backoff grows or resets, and how long
 * to wait before the next round. When the loop ends, it logs why and sends an analytics event only
 * if the quota was reached.
 */
package com.ixvonix.lib

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs the bidding loop until the quota is reached, the manager stops or the scope is cancelled.
 *
 * @param manager hint ad compare manager.
 * @param compareQuota required valid compare quota.
 */
internal suspend fun CoroutineScope.runBiddingLoop(
    manager: HintAdCompareManager,
    compareQuota: Int
) {
    // The three conditions are checked only at the top of each round, so a stop or quota change
    // during a round or delay takes effect on the next check.
    while (isActive && manager.resumed && manager.compareCount < compareQuota) {
        if (manager.backoff > 0) {
            // The backoff level maps to a table index clamped to 0..3. Level 1 uses index 0 and
            // level 2 uses index 1. Level 5 or higher also uses index 3, so the delay stops
            // changing after the fourth failure in a row.
            val idx = (manager.backoff - 1).coerceIn(0, 3)
            val delayMs = HintAdCompareManager.backoffIntervalsMs[idx]
            manager.log("bidding loop: failure backoff delay=" + delayMs + "ms before round")
            delay(delayMs)
        }
        manager.log("bidding loop: start round=" + ++manager.round)
        // coroutineScope makes the loop wait for bidRound and any children it launches before the
        // result is examined.
        when (coroutineScope { manager.bidRound() }) {
            RoundResult.SUCCESS_WITH_VALID -> {
                val count = ++manager.compareCount
                manager.backoff = 0
                manager.log(
                    "bidding loop: round=" + manager.round + " SUCCESS_WITH_VALID, compareCount=" + count
                )
                HintAdCompareManager.reportCompareQuotaRequest(manager, true)
                // The 60 s pause is skipped after the success that fills the quota, so the loop
                // exits at once.
                if (manager.compareCount < compareQuota) {
                    manager.log(
                        "bidding loop: success interval 60000ms before next round"
                    )
                    delay(60000L)
                }
            }
            // Backoff resets to 0 here and no pause follows, so the next round starts immediately.
            RoundResult.SUCCESS_NO_VALID -> {
                manager.backoff = 0
                manager.log(
                    "bidding loop: round=" + manager.round + " SUCCESS_NO_VALID, compareCount unchanged"
                )
                manager.log("reportNoValidAd: round=" + manager.round)
                Analytics.logEvent(
                    bundleOf("round" to manager.round),
                    "PaintTask_Ad_NoValidAd"
                )
            }
            RoundResult.FAILED -> {
                val level = ++manager.backoff
                manager.log(
                    "bidding loop: round=" + manager.round + " FAILED, backoffLevel=" + level
                )
                HintAdCompareManager.reportCompareQuotaRequest(manager, false)
            }
        }
    }
    // Exits caused by cancellation or by the manager no longer being resumed fall to the else
    // branch.
    if (manager.compareCount >= compareQuota) {
        manager.log(
            "bidding loop: finished, limit reached (" + manager.compareCount + "/" + compareQuota + "), cache preserved"
        )
        manager.log("reportCompareLimitReached: round=" + manager.round)
        Analytics.logEvent(
            bundleOf("round" to manager.round),
            "PaintTask_Ad_CompareLimitReached"
        )
    } else {
        manager.log("bidding loop: finished, compareCount=" + manager.compareCount)
    }
}
