package com.ixvonix.lib

import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

/**
 * Reads one string field ([key]) of the JSON document at [url] on a worker thread (TaskRunnable3
 * kind 3, which logs its failures under this class's name) and waits for it.
 */
class PublicKeyFetcher(private val url: URL, private val key: String) {
    /** The field's value ("" when the document lacks it), or null on failure or after [timeoutMs]. */
    fun fetch(timeoutMs: Long): String? {
        val ref = kotlin.jvm.internal.Ref.ObjectRef<String>()
        val lock = ReentrantLock()
        val condition = lock.newCondition()
        // The lock is held until await releases it, so the worker cannot signal before we wait.
        lock.lock()
        try {
            Thread(TaskRunnable3(url, ref, key, lock, condition, 3)).start()
            condition.await(timeoutMs, TimeUnit.MILLISECONDS)
        } finally {
            lock.unlock()
        }
        return ref.element
    }
}
