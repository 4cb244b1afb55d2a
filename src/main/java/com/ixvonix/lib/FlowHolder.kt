package com.ixvonix.lib

import kotlinx.coroutines.flow.MutableSharedFlow

/** Owner of a signal flow: each true sent on [signalFlow] (FlowEmitTrueCoroutine) is one signal. */
interface FlowHolder {
    val signalFlow: MutableSharedFlow<Boolean>
}
