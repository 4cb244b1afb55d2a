package com.ixvonix.lib

import java.util.concurrent.Executor

/** A completable source (a [ResultSource]) that runs on the executor given to [runOn]. */
class CallableStream(private val source: ResultSource) {
    private var executor: Executor = Executor { it.run() }

    fun runOn(executor: Executor): CallableStream {
        this.executor = executor
        return this
    }

    fun subscribe(sink: ResultSink) {
        executor.execute {
            try {
                source.subscribe(sink)
            } catch (e: Throwable) {
                sink.onError(e)
            }
        }
    }
}
