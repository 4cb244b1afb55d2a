package com.ixvonix.lib

/**
 * The painting screen's small functions of one value, by kind: 9 names an ad unit for the log
 * (its text), 24 takes the session's elapsed seconds (kept, nothing more). Others return their
 * argument.
 */
class PaintingFunctions<out R>(val kind: Int) : (Any?) -> R {
    var last: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): R {
        last = value
        return when (kind) {
            9 -> value.toString()
            24 -> Unit
            else -> value
        } as R
    }
}
