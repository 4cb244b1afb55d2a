package com.ixvonix.lib

/** A completable piece of work: it runs when subscribed and reports to the sink once. */
interface ResultSource {
    fun subscribe(sink: ResultSink)
}
