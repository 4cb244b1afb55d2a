/*
 * Lets a FlowSource be collected into a given receiver by invoking the job.
 */
package com.ixvonix.lib

class FlowCollectorJob(private val flow: FlowSource) {
    suspend operator fun invoke(receiver: CoroutineScope2) {
        flow.collect(receiver)
    }
}
