package com.ixvonix.lib

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The background executor that the finish page's streams run their work on. */
object RxSchedulers {
    @JvmField
    val io: Executor = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "finish-io").apply { isDaemon = true }
    }
}
