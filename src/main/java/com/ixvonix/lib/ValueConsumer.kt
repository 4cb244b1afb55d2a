package com.ixvonix.lib

/** Takes the outcome of a stream: the value, or the Throwable it failed with. */
fun interface ValueConsumer {
    fun accept(value: Any?)
}
