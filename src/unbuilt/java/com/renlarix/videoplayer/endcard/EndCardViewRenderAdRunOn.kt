/*
 * Collects the source flow and forwards each Either result to the outer collector, handing every
 * emit to runOnScheduler with the stored Schedulers.
 */
package com.renlarix.videoplayer.endcard

import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.concurrency.runOnScheduler
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.rx.Flow
import com.renlarix.sdk.rx.FlowCollector
import kotlin.jvm.internal.Lambda

// Re-emits every value of the source flow on the given scheduler.
class `EndCardView$renderAd$$inlined$runOn$1`(
    private val `$this_transformForConcurrency`: Flow<String>,
    private val `$scheduler$inlined` : Schedulers
) : Lambda<Unit>(1), (FlowCollector<String>) -> Unit
{
    override fun invoke(`$this$flow`: FlowCollector<String>) {
        `$this_transformForConcurrency`.collect(object : FlowCollector<String> {
            // The whole Either is forwarded as received, so failures reach downstream the same way
            // strings do.
            override fun emit(value: Either<String>) {
                // Captures the outer flow's collector, not this anonymous one, for the scheduled
                // lambda.
                val collector = `$this$flow`
                runOnScheduler(`$scheduler$inlined`) { collector.emit(value) }
            }
        })
    }
}
