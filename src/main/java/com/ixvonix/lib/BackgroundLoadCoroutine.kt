package com.ixvonix.lib

import kotlinx.coroutines.withContext

class BackgroundLoadCoroutine(
    val manager: AdManager,
    val adId: String,
) {

    /**
     * Runs AdLoadTask on the Qn.b context and suspends until it finishes.
     */
    suspend fun run() {
        withContext(Qn.b) { AdLoadTask(manager, adId).run() }
    }
}
