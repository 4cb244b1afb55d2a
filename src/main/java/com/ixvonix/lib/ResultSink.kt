package com.ixvonix.lib

/** Receives the end of a completable piece of work: completion or the error it failed with. */
interface ResultSink {
    fun onComplete()
    fun onError(e: Throwable)

    fun complete() = onComplete()
    fun fail(e: Throwable) = onError(e)

    /** True once the receiver no longer wants the end (disposed); this plain sink never is. */
    fun isCancelled(): Boolean = false
}
