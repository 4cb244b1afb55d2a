package com.ixvonix.lib

import java.util.concurrent.Callable
import java.util.concurrent.Executor

/** A single value computed by a Callable on the executor given to [runOn]. */
class CallableTask(private val callable: Callable<*>, val kind: Int) {
    private var executor: Executor = Executor { it.run() }
    var resultExecutor: Executor = Executor { it.run() }
        private set

    /** Where the observer of [subscribe] hears the result (the main thread, say). */
    fun observeOn(executor: Executor): CallableTask {
        resultExecutor = executor
        return this
    }

    /** The consumer gets the value, or the Throwable that the callable threw. */
    fun subscribe(consumer: ValueConsumer) {
        executor.execute {
            val result: Any? = try {
                callable.call()
            } catch (e: Throwable) {
                e
            }
            consumer.accept(result)
        }
    }
}
