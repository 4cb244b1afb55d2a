package com.ixvonix.lib

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking

/**
 * Holder of helpers that callers reach as CoroutineUtils. Only the kotlinx.coroutines ones are
 * here; its activity and video helpers are not written yet.
 */
object CoroutineUtils {

    /**
     * A dispatcher that runs coroutines on executor; see asCoroutineDispatcher.
     */
    @JvmStatic
    fun toDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    /**
     * Same as toDispatcher.
     */
    @JvmStatic
    fun asDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    /**
     * first + second: elements of second replace those of first with the same key.
     */
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /**
     * scope.async with Kotlin's default-argument mask: bit 1 means context defaults to
     * EmptyCoroutineContext, bit 2 means start defaults to CoroutineStart.DEFAULT.
     */
    @JvmStatic
    fun <T> startAsync(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> T,
        mask: Int,
    ): Deferred<T> = scope.async(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block,
    )

    /**
     * Runs block in a new coroutine and blocks this thread until it completes; see runBlocking.
     */
    @JvmStatic
    fun <T> blockOn(block: suspend CoroutineScope.() -> T): T = runBlocking(EmptyCoroutineContext, block)

    /**
     * A read-only list of the one element.
     */
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = listOf(element)

    /**
     * Whether scope's Job is active; true when the scope has no Job.
     */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /** Whether activity can still take UI work: neither finishing nor destroyed. */
    @JvmStatic
    fun isAlive(activity: android.app.Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    /** Whether context can still take UI work: see ContextUtils.isContextValid. */
    @JvmStatic
    fun isContextAlive(context: android.content.Context?): Boolean = ContextUtils.isContextValid(context)
}
