package com.ixvonix.lib

/**
 * A callback of one value picked by kind: 25 takes the Bible quote the painting screen loaded
 * (kept as the last quote shown). Others keep the value only.
 */
class IndexedCallback(val kind: Int) : (Any?) -> Any? {
    var last: Any? = null

    override fun invoke(value: Any?): Any? {
        last = value
        if (kind == 25 && value is String && value.isNotEmpty()) {
            Prefs.putString("prefLastBibleQuote", value)
        }
        return Unit
    }
}
