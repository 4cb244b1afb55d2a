package com.ixvonix.lib

import java.util.concurrent.Executor

/** Hands a value (or error) to the consumer on the given executor (the main thread). */
class MainThreadConsumer(private val consumer: ValueConsumer, private val executor: Executor) : ValueConsumer {
    override fun accept(value: Any?) {
        executor.execute { consumer.accept(value) }
    }
}
