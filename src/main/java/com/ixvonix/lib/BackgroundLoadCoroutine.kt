package com.ixvonix.lib

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundLoadCoroutine(
    val manager: AdManager,
    val adId: String,
) {

    /**
     * Runs AdLoadTask on the IO dispatcher and suspends until it finishes.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) { AdLoadTask(manager, adId).run() }
    }
}
