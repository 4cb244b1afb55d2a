package com.ixvonix.lib

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** The main-thread executor that results of background streams are delivered on. */
object AndroidRx {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun mainThread(): Executor = Executor { command -> mainHandler.post(command) }
}
