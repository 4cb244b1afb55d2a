package com.ixvonix.lib

import java.util.concurrent.atomic.AtomicReference

/** Holds a running piece of work (a Job, Future or Runnable to cancel) that can be disposed once. */
class DisposableRef(value: Any? = null) : AtomicReference<Any?>(value) {
    fun dispose() {
        when (val current = getAndSet(null)) {
            is kotlinx.coroutines.Job -> current.cancel()
            is java.util.concurrent.Future<*> -> current.cancel(true)
            is Runnable -> current.run()
        }
    }
}
