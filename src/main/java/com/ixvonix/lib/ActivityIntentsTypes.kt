package com.ixvonix.lib

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Guava's ListenableFuture under the name its callers use. */
typealias PendingResult = ListenableFuture<*>

/** kotlinx.coroutines' Job under the names its callers use. */
typealias BaseApi = Job

typealias JobHandle = Job

/** Guava's message formatting (Strings.lenientFormat) under the name its callers use. */
object MessageFormatter {
    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String =
        com.google.common.base.Strings.lenientFormat(template, *args)
}

/** Starts [block] in this scope: it waits, then runs its listener once the owner is resumed. */
fun CoroutineScope.launchTask(block: LifecycleResumedCoroutine): Job = launch { block.execute() }

/** Starts [block] in this scope: it waits, then runs its listener. */
fun CoroutineScope.launchTask(block: LifecycleLaunchCoroutine): Job = launch { block.execute() }
