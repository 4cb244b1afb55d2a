package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.rx.FlowCollector

/**
 * Keeps no state, so one instance can collect any number of flows.
 */
internal object IgnoringEitherCollector : FlowCollector<Either> {
    // The result of the request is ignored.
    override fun emit(it: Either) {
    }
}
