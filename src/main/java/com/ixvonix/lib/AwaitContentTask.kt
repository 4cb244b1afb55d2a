package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation

/** Waits for both halves of preparing encrypted content; true when both succeeded. */
class AwaitContentTask(
    private val loadJob: Deferred<*>,
    private val decryptJob: Deferred<*>,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val loaded = loadJob.await()
        val decrypted = decryptJob.await()
        return loaded == true && decrypted == true
    }
}
