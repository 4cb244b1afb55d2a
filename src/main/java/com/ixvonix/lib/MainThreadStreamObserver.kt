package com.ixvonix.lib

import java.util.concurrent.Executor

/**
 * Reports a completable source's end on the given executor (the main thread): the consumer gets
 * null on completion and the Throwable on failure.
 */
class MainThreadStreamObserver(private val consumer: ValueConsumer, private val executor: Executor) : ResultSink {
    override fun onComplete() {
        executor.execute { consumer.accept(null) }
    }

    override fun onError(e: Throwable) {
        executor.execute { consumer.accept(e) }
    }
}
